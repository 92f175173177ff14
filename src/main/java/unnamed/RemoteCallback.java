package unnamed;

import android.os.Parcel;

// The callback a service call hands the service; its answer (code 1) is taken and dropped.
public final class RemoteCallback extends BaseBinderStub {
    public RemoteCallback() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return code == 1;
    }
}
