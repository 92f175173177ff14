package unnamed;

// What a store reads: the message type (contents is also the value of a missing file) and its extensions.
public final class StoreReader {
    public final BaseMessage contents;
    public final FieldWriter fieldWriter;

    public StoreReader(BaseMessage contents, FieldWriter fieldWriter) {
        this.contents = contents;
        this.fieldWriter = fieldWriter;
    }
}
