package unnamed;

// The suspending block run under a file lock: invoke(locked, continuation) (kotlin's Function2, as the
// code names it).
public interface LockSession extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
