package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

// What a sign-in asks the service for: the account, the client id and the stored account, if any.
public final class AccountRequest implements Parcelable {
    public final int version;
    public final Account account;
    public final int clientId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int clientId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.clientId = clientId;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Numbered fields: 1 version, 2 account, 3 client id, 4 the stored account's JSON.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeParcelable(dest, 2, account, flags);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(clientId);
        if (signInAccount != null) {
            int field = ParcelWriter.beginHeader(dest, 4);
            dest.writeString(signInAccount.json.toString());
            ParcelWriter.finishHeader(dest, field);
        }
        ParcelWriter.finishHeader(dest, start);
    }
}
