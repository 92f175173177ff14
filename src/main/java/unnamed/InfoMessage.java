package unnamed;

// The info of a PlayerReport.
public final class InfoMessage extends LiteMessage {
}
