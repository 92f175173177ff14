/*
 * A message type whose single shared default instance is built and registered when the class
 * loads. Its string fields start as empty strings, and count starts at zero. dynamicMethod maps an
 * integer code to a result: a byte flag, a RawMessageInfo, a fresh instance, a wrapper around the
 * default, the default itself, or a parser created once on first request.
 */
package unnamed;

public final class PersonDetails extends BaseMessage {

    private static final PersonDetails DEFAULT_INSTANCE = new PersonDetails();
    private int bitField;
    private String title = "";
    private String author = "";
    private String description = "";
    private String url = "";
    private int count;
    /**
     * volatile ensures a thread that sees a non-null PARSER also sees the fully constructed
     * LazyParser, which the double-checked creation below needs.
     */
    private static volatile MessageParser PARSER;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        registerDefaultInstance(PersonDetails.class, DEFAULT_INSTANCE);
    }



    public static PersonDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] objects= {"", "", "", "", "", ""};
                String info = "";

                return new RawMessageInfo(DEFAULT_INSTANCE, info,objects);
            }
            case 4: {
                return new PersonDetails();
            }
            case 5: {
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // The field is copied into a local so the fast path reads the volatile field only
                // once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PersonDetails.class) {
                        parser = PARSER;
                        // This is rechecked under the class lock. Two threads can both see null
                        // above, but only the first to enter creates the LazyParser.
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any code without a case, such as 2 or 0, reaches throw null and raises
        // NullPointerException.
        throw null;
    }

}
