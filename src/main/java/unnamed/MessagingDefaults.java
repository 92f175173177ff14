package unnamed;

/** The executor messaging continuations run on: the thread that completed the task. */
public final class MessagingDefaults {
    public static final PayloadCodec defaultCodec = new PayloadCodec();
}
