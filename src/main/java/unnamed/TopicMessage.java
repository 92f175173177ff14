package unnamed;

/** Subscribes the messaging state it is given to topic. */
public final class TopicMessage {
    public final String topic;

    public TopicMessage(String topic) {
        this.topic = topic;
    }

    public Object then(Object state) {
        ((MessagingState) state).subscribe(topic);
        return null;
    }
}
