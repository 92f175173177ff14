package unnamed;

/**
 * A link of a chain; its holder keeps the link waiting to be handed on.
 */
public final class ChainLink {
    public final LinkHolder holder;

    public ChainLink(LinkHolder holder) {
        this.holder = holder;
    }
}
