package unnamed;

// The transformer a SuspendAdapter hands its values to.
public interface DefaultTransformer extends Transformer {
}
