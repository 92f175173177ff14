package unnamed;

/**
 * A value parser that reads by interpolate (so parse is interpolate), over the range its bounds
 * give.
 */
public interface Interpolable extends Decodable {
    Object interpolate(JsonReader reader, float scale);

    float getLowerBound();

    float getUpperBound();

    boolean accepts(float scale);

    boolean isRangeValid(float scale);

    Result2 getUnsupportedValue();

    @Override
    default Object parse(JsonReader reader, float scale) {
        return interpolate(reader, scale);
    }
}
