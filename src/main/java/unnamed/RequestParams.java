package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// The parameters of a remote request, sent as a bundle.
public final class RequestParams implements Parcelable {
    public final Bundle params;

    public RequestParams(Bundle params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(params);
    }
}
