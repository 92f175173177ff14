package unnamed;

/**
 * Builds a model loader, taking the loaders it delegates to from the registry.
 */
public interface Codec {
    ModelLoader build(Registry3 registry);
}
