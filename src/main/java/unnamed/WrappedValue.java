package unnamed;

// The value a ContextElement carries in a coroutine context.
public final class WrappedValue {
}
