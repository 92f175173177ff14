package unnamed;

import android.graphics.Bitmap;

// Builds a SubtitleCue; unset placement values are Float.MIN_VALUE ("use the default").
public final class CueBuilder {
    public CharSequence text;
    public Bitmap bitmap;
    public float line = Float.MIN_VALUE;
    public float position = Float.MIN_VALUE;
    public float size = Float.MIN_VALUE;
    public String align;

    public SubtitleCue build() {
        return new SubtitleCue(text, bitmap, line, position, size, align);
    }
}
