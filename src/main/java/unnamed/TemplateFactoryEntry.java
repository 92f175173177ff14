package unnamed;

// The registry's entry that makes key templates of a key type.
public final class TemplateFactoryEntry {
    public final TypeUrl typeUrl;
    public final IndexedLambda factory;

    public TemplateFactoryEntry(TypeUrl typeUrl, IndexedLambda factory) {
        this.typeUrl = typeUrl;
        this.factory = factory;
    }
}
