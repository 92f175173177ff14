/*
 * Copies each field of a SubtitleCue into a Bundle under a fixed key name, so a cue can travel as
 * platform key-value data.
 */
package unnamed;

import android.os.Bundle;

/**
 * Kind 2: a subtitle cue as a Bundle (its text, bitmap and placement).
 */
public final class BundleMapper {
    public final int kind;

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The kind is not checked, so every instance maps the same way; a value that is not a
     * SubtitleCue fails at the cast with ClassCastException.
     */
    public Object apply(Object value) {
        SubtitleCue cue = (SubtitleCue) value;
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", cue.text);
        bundle.putParcelable("bitmap", cue.bitmap);
        bundle.putFloat("line", cue.line);
        bundle.putFloat("position", cue.position);
        bundle.putFloat("size", cue.size);
        bundle.putString("align", cue.align);
        return bundle;
    }
}
