/*
 * Carries an Intent through a Parcel: writeToParcel writes the intent as field 1 inside a header,
 * and CREATOR is a ParcelCreator built with 16.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

// Parcelable wrapper around an Intent value object.
public final class IntentParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntentParcelable> CREATOR =
            new ParcelCreator(16);

    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned token must be passed to finishHeader after all fields are written, so the
        // two calls bracket every field write.
        int token = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, intent, flags);
        ParcelWriter.finishHeader(dest, token);
    }
}
