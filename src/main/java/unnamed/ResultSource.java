package unnamed;

// A pending result a call completes.
public interface ResultSource extends TokenResultSource {
}
