package unnamed;

public final class ResumeOperation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        PlatformUtils.throwOnFailure(obj);
        return obj;
    }

    public ResumeOperation(Continuation2 continuation2, ContextElement contextElement) {
        super(continuation2, contextElement);
    }
}
