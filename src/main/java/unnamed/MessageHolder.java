package unnamed;

// Builds a MessageBuilder: init() before each change, build() for the result.
public final class MessageHolder {
    public Object body;
    public boolean built;

    public MessageHolder(MessageBuilder body) {
        this.body = body;
    }

    // A built message is copied before it changes again, so built messages never change.
    public void init() {
        if (built) {
            body = ((MessageBuilder) body).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return body;
    }
}
