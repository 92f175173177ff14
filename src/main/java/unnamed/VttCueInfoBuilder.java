package unnamed;

// The text and settings of a WebVTT cue as they are parsed.
public final class VttCueInfoBuilder {
    public CharSequence text;
    public float line = Float.MIN_VALUE;
    public float position = Float.MIN_VALUE;
    public float size = Float.MIN_VALUE;
    public String align;

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.line = line;
        builder.position = position;
        builder.size = size;
        builder.align = align;
        return builder;
    }
}
