package unnamed;

// Where calls of a method are made.
public abstract class CallChannel {
    public abstract Call newCall(MethodSpec method, CallOptions options);
}
