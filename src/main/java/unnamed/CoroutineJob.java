package unnamed;

// A coroutine's job (kotlinx's Job, as the code names it).
public interface CoroutineJob extends kotlinx.coroutines.Job {
}
