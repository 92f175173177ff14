/*
 * Carries a cast receiver application id across a Parcel; the id is the only thing written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// The receiver application a cast connection is for.
public final class CastConfig implements Parcelable {
    public final String applicationId;

    public CastConfig(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicationId);
    }
}
