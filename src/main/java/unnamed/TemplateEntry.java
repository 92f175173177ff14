package unnamed;

// The registry's entry for the key template of a key type.
public final class TemplateEntry {
    public final TypeUrl typeUrl;

    public TemplateEntry(TypeUrl typeUrl) {
        this.typeUrl = typeUrl;
    }
}
