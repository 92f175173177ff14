package unnamed;

// Builds a RecordBody: init() before each change, build() for the result.
public final class SessionRecord {
    public Object body;
    public boolean built;

    public SessionRecord(RecordBody body) {
        this.body = body;
    }

    public MessageBuilder getMessage() {
        return ((RecordBody) body).message;
    }

    public void setMessage(MessageBuilder message) {
        init();
        ((RecordBody) body).message = message;
    }

    // A built record is copied before it changes again, so built records never change.
    public void init() {
        if (built) {
            body = ((RecordBody) body).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return body;
    }
}
