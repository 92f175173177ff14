// Stand-in for Parse's ParseACL: read and write access by user id; access given to a user not yet saved waits under the user.
package com.parse;

import org.json.JSONObject;

import java.util.HashMap;

public class ParseACL {
    final HashMap<String, JSONObject> permissions = new HashMap<>();
    final HashMap<ParseUser, JSONObject> unresolved = new HashMap<>();
}
