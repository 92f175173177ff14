/*
 * Reads numbers and points from a JsonReader, choosing how to read by the token kind peek gives (7
 * number, 1 array, 3 object) and multiplying coordinates by scale. readValue is the base step:
 * parsePoint uses it for object members, readPoints calls parsePoint once per inner array, and
 * interpolate rounds a scaled readValue.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

// Reads animation values from JSON.
public final class Interpolator2 {
    /**
     * selectName gives 0 for "x", 1 for "y" and -1 for any other member name.
     */
    public static final ReaderOptions POINT_NAMES = ReaderOptions.of("x", "y");

    // A number, or the first number of an array.
    public static float readValue(JsonReader reader) {
        int token = reader.peek();
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        // In an array only the first number counts; the rest are skipped so endArray finds the
        // closing bracket, e.g. [3, 9] gives 3.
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

    // A point given as two numbers, as an array [x, y, ...] or as an object {"x", "y"}.
    public static PointF parsePoint(JsonReader reader, float scale) {
        int token = reader.peek();
        // Two bare numbers in a row, as when the caller has already opened the array that holds
        // them.
        if (token == 7) {
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            return new PointF(x * scale, y * scale);
        }
        if (token == 1) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        if (token != 3) {
            throw new IllegalArgumentException("Unknown point starts with " + token);
        }
        // A missing member stays 0, so {"x": 2} with scale 3 gives (6, 0); members with other
        // names have their values skipped.
        float x = 0.0f;
        float y = 0.0f;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(POINT_NAMES)) {
                case 0:
                    x = readValue(reader);
                    break;
                case 1:
                    y = readValue(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    // An array of points, each an array.
    public static List<PointF> readPoints(JsonReader reader, float scale) {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Each inner array is opened here, so parsePoint sees a number (kind 7) and reads x and y
        // directly.
        while (reader.peek() == 1) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    // A whole-number value, scaled and rounded.
    public static Object interpolate(JsonReader reader, float scale) {
        // The scaled float is rounded to the nearest int, e.g. 2.6 with scale 2 gives 5.2 and then
        // 5.
        return Math.round(readValue(reader) * scale);
    }
}
