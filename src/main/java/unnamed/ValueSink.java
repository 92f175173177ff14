package unnamed;

// Takes the argument values of a query, by 1-based index.
public interface ValueSink {
    void emitEmpty(int index);

    void emitIntAt(int index, int value);

    void emitLongAt(int index, long value);

    void emitFloatAt(int index, float value);

    void emitDoubleAt(int index, double value);
}
