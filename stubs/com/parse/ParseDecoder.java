// Stand-in for Parse's ParseDecoder: makes an object of the right class from the JSON that the server or the offline store holds.
package com.parse;

import org.json.JSONObject;

public class ParseDecoder {

    ParseObject decode(String className, JSONObject json) {
        JSONObject data = ParseObject.merged(json, new JSONObject());
        data.remove("__type");
        data.remove("className");
        ParseObject.State state = new ParseObject.State(className, data);
        switch (className) {
            case "_User":
                return new ParseUser(state);
            case "_Installation":
                return new ParseInstallation(state);
            default:
                return new ParseObject(state);
        }
    }
}
