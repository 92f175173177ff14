package unnamed;

// Reads animation values from JSON.
public final class Interpolator2 {
    // A number, or the first number of an array.
    public static float readValue(JsonReader reader) {
        int token = reader.peek();
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        if (token != 1) {
            throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    // A whole-number value, scaled and rounded.
    public static Object interpolate(JsonReader reader, float scale) {
        return Math.round(readValue(reader) * scale);
    }
}
