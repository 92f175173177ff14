/*
 * Binder callback object for a sign-in service that also reacts to connection events. signIn reads
 * a saved default Google sign-in account from the process-wide SignInStorage, wraps it with the
 * placeholder account and client id in an AccountRequest, and sends it by a raw Binder transaction
 * with this object as the callback binder. If that call throws RemoteException, a failed
 * SignInResponse is posted to the handler instead. signInRequest must be set before signIn, and
 * session before onDisconnected or onResult, since each is dereferenced without a check.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInClient extends BinderStub implements ConnectionListener, ConnectionFailureListener {
    public final Set scopes;

    public final Context context;

    public final Handler handler;

    public final ClientFactory callbackLogger;

    public final FutureFactory clientSettings;

    public SignInApiClient signInRequest;
    public SignInSession session;
    public static final ClientFactory logger = SignInConstants.CLIENT_FACTORY;
    public SignInClient(Context context, CallbackHandler handler, FutureFactory clientSettings) {
        // Registers this object as the local ISignInCallbacks implementation, so the binder
        // written into the request can route calls back here.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // The settings' scopes set is stored by reference, cast to Set.
        this.scopes = (Set) clientSettings.scopes;
        this.callbackLogger = logger;
    }
    @Override
    public final void signIn() {
        SignInApiClient session = this.signInRequest;
        // A null signInRequest throws NullPointerException here, before any storage access or
        // transaction.
        session.getClass();
        try {
            session.clientSettings.getClass();
            Account account = new Account("<<default account>>", "com.google");
            GoogleSignInAccount signInAccount = null;
            // The account was built with this same name, so the check always passes and the stored
            // default account is always looked up.
            if ("<<default account>>".equals(account.name)) {
                Context context = session.context;
                ReentrantLock lock = SignInStorage.LOCK;
                CastUtils.checkNotNull(context);
                ReentrantLock lock2 = SignInStorage.LOCK;
                // The singleton is created lazily under the shared lock, so concurrent callers
                // build at most one instance, and it is given the application context rather than
                // the caller's.
                lock2.lock();
                SignInStorage instance;
                try {
                    SignInStorage current = SignInStorage.instance;
                    if (current == null) {
                        Context context2 = context.getApplicationContext();
                        SignInStorage.instance = new SignInStorage(context2);
                    }
                    instance = SignInStorage.instance;
                } finally {
                    lock2.unlock();
                }
                String savedAccount = instance.getString("defaultGoogleSignInAccount");
                // With no saved default account name, signInAccount stays null and the request
                // goes out without a prior account.
                if (TextUtils.isEmpty(savedAccount)) {
                    
                } else {
                    String jsonKey = String.valueOf(savedAccount);
                    // The per-account record key is the 20-character prefix googleSignInAccount:
                    // plus the saved name, which is why the capacity adds 20.
                    StringBuilder keyBuilder = new StringBuilder(jsonKey.length() + 20);
                    keyBuilder.append("googleSignInAccount:");
                    keyBuilder.append(jsonKey);
                    String keyString = keyBuilder.toString();
                    String accountJson = instance.getString(keyString);
                    if (accountJson != null) {
                        try {
                            signInAccount = GoogleSignInAccount.fromJson(accountJson);
                        } catch (JSONException error) {
                            signInAccount = null;
                        }
                    }
                }
            }
            Integer sessionId = session.clientId;
            CastUtils.checkNotNull(sessionId);
            int clientId = sessionId;
            AccountRequest options = new AccountRequest(2, account, clientId, signInAccount);
            ServiceProxy proxy = (RemoteSession) session.getService();
            Parcel parcel = Parcel.obtain();
            // Writes, in order, the interface token, a leading 1, an object block opened with tag
            // 20293 holding field 1 (a 4-byte int, value 1) and field 2 (the AccountRequest), and
            // lastly this object as the callback binder.
            parcel.writeInterfaceToken(proxy.descriptor);
            parcel.writeInt(1);
            // The value returned by beginObject is handed to endObject to close this same block
            // once its fields are written.
            int header = ParcelWriter.beginObject(parcel, 20293);
            ParcelWriter.writeHeader(parcel, 1, 4);
            parcel.writeInt(1);
            ParcelWriter.writeParcelable(parcel, 2, options, 0);
            ParcelWriter.endObject(parcel, header);
            parcel.writeStrongBinder(this);
            Parcel reply = Parcel.obtain();
            try {
                // Code 12 with flags 0 is a synchronous transaction, and readException rethrows
                // any exception the service wrote into the reply.
                proxy.remote.transact(12, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled in finally, so they are released even when the
                // transaction throws.
                parcel.recycle();
                reply.recycle();
            }
        } catch (RemoteException error3) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The fallback response carries a ConnectionStatus with code 8 and is posted to
                // the handler as PostedTask kind 13, so the caller still gets a completion after a
                // remote failure.
                SignInResponse extraData = new SignInResponse(1, new ConnectionStatus(8, null, null), null);
                Runnable task = new PostedTask(13, this, extraData);
                this.handler.post(task);
            } catch (RemoteException extraError) {
                Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", error3);
            }
        }
    }
    @Override
    public final void onDisconnected(int cause) {
        SignInSession wrapper = this.session;
        ClientConnection callback = (ClientConnection) ((ClientRegistry) wrapper.manager).clients.get((ApiKey) wrapper.apiKey);
        // If no client is registered under the session's ApiKey, the disconnect is ignored.
        if (callback != null) {
            // Clients flagged to fail on suspend get a failure with status code 17 instead of a
            // suspension carrying the cause.
            if (callback.failOnSuspend) {
                ConnectionStatus errorStatus = new ConnectionStatus(17, null, null);
                callback.onFailure(errorStatus);
            } else {
                callback.onSuspended(cause);
            }
        }
    }
    @Override
    public final void onResult(ConnectionStatus result) {
        SignInSession adapter = this.session;
        // Every connection result, whatever its code, is passed to the session's reportFailure.
        adapter.reportFailure(result);
    }
}
