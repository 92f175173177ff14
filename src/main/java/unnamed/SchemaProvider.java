package unnamed;

// A SchemaResolver under the name SchemaDelegate's kind 0 gives.
public abstract class SchemaProvider extends SchemaResolver {
}
