package unnamed;

// How important a channel trace event is.
public enum TraceSeverity {
    CT_INFO
}
