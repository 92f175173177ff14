package unnamed;

public interface Transformer {
    Object transform(Object obj);

    Object transformWith(Continuation2 continuation2, Object obj);
}
