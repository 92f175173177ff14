/*
 * Routes one stored value to one of ten static callbacks across several classes, casting it to the
 * type that callback expects. caseIndex decides both the callback and the cast, so the
 * constructor's value must match the type for that index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import org.json.JSONObject;

public final class ObjectTaskContinuation implements Continuation {
    // Selects which callback then() forwards to and how value is cast.
    public final int caseIndex;
    /**
     * Held as Object so one class can serve every case. A non-null value of the wrong type for
     * caseIndex fails with ClassCastException only when then() runs, not at construction.
     */
    public final Object value;
    
    public ObjectTaskContinuation(int caseIndex, Object value) {
        this.caseIndex = caseIndex;
        this.value = value;
    }
    
    @Override
    public final Object then(Task t) {
        switch (this.caseIndex) {
            case 0:
                return CachedCurrentUserController.onUserSaved((ParseUser) value, t);
            case 1:
                return NetworkUserController.onNetworkUser((NetworkUserController) value, t);
            case 2:
                return OfflineStore.onOfflineString((String) value, t);
            case 3:
                return OfflineStore.OfflineEncoder.onOfflineEncoder((OfflineStore.OfflineEncoder) value, t);
            case 4:
                return OfflineStore.OfflineEncoder.onOfflineJson((JSONObject) value, t);
            case 5:
                return ParseConfigController.onConfigController((ParseConfigController) value, t);
            case 6:
                return ParseConfigController.onConfig((ParseConfig) value, t);
            case 7:
                return ParseRequest.onRequest((ParseRequest) value, t);
            case 8:
                return ParseRequest.onRequestCompletion((TaskCompletionSource) value, t);
            // Indexes 9 and above, and negative ones, cast value to ParseUser.State; for example,
            // caseIndex 12 reaches onUserState.
            default:
                return ParseUser.onUserState((ParseUser.State) value, t);
        }
    }
}
