package unnamed;

// Parses an animation value from JSON, scaled.
public interface Decodable {
    Object parse(JsonReader reader, float scale);
}
