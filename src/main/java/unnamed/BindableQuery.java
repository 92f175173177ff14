package unnamed;

// A query whose argument values can be bound to a ValueSink.
public interface BindableQuery {
    void applyValues(ValueSink sink);

    String getLabel();
}
