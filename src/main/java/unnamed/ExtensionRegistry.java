package unnamed;

// FieldWriter under the name the GeneratedMessage types use: no extensions are registered.
public final class ExtensionRegistry extends FieldWriter {
}
