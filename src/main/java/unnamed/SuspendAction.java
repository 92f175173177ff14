package unnamed;

public final class SuspendAction extends SuspendBody {
    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is returned unchanged once this check returns.
        PlatformUtils.throwOnFailure(obj);
        return obj;
    }

    public SuspendAction(Resumable p0) {
        super(p0);
    }
}
