package unnamed;

// An entry of a PlayerReport.
public final class EntryMessage extends LiteMessage {
}
