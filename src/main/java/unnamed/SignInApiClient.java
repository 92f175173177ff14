package unnamed;

import android.content.Context;
import android.os.IInterface;

// The client of the sign-in service: its settings, context and client id.
public final class SignInApiClient extends BaseClient {
    public final Object clientSettings;
    public final Context context;
    public final Integer clientId;

    public SignInApiClient(Object clientSettings, Context context, Integer clientId) {
        this.clientSettings = clientSettings;
        this.context = context;
        this.clientId = clientId;
    }

    public IInterface getService() {
        return getServiceInterface();
    }
}
