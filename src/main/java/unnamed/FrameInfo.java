package unnamed;

// A stack frame, as a crash report holds it.
public final class FrameInfo {
}
