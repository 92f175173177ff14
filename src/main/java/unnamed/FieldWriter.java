package unnamed;

// The extensions a message parser may meet; none are registered, so every field is kept as read.
public class FieldWriter {
}
