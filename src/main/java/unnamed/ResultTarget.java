package unnamed;

// Where an outcome lands: the wrapped result (ResultAssigner), or the result or ErrorValue (ResultConsumer).
public final class ResultTarget {
    public ResultWrapper wrappedResult;
    public Object result;
}
