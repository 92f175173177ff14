package unnamed;

import android.view.WindowInsets;

/** Builds a copy of an InsetsCompat; subclasses are the builders of later API levels. */
public class InsetsImplBase {
    public final InsetsCompat source;

    public InsetsImplBase(InsetsCompat source) {
        this.source = source;
    }

    public InsetsCompat toCompat() {
        return new InsetsCompat(new WindowInsets(source.toWindowInsets()));
    }
}
