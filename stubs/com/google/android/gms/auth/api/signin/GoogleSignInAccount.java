// Stand-in for Play services' GoogleSignInAccount: a signed-in account as stored, its JSON (sign-in is not rebuilt).
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInAccount {
    public final JSONObject json;

    private GoogleSignInAccount(JSONObject json) {
        this.json = json;
    }

    /** Reads a stored account; text that is not a JSON object throws. */
    public static GoogleSignInAccount fromJson(String json) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(json));
    }
}
