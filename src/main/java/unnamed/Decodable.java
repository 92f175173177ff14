package unnamed;

/** Reads one value from JSON, scaling its lengths by scale. */
public interface Decodable {
    Object parse(JsonReader reader, float scale);
}
