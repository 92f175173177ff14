// Stand-in for Parse's ParseRESTCommand: a JSON request to a path of the Parse server (beside ParseConfig's address), with the user's session token.
package com.parse;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ParseRESTCommand extends ParseRequest {

    ParseRESTCommand(String method, String path, JSONObject body, String sessionToken) {
        super(method, resolve(path), body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8),
                "application/json");
        if (sessionToken != null) headers.put("X-Parse-Session-Token", sessionToken);
    }

    static URL resolve(String path) {
        try {
            return new URL(new URL(ParseConfig.FETCH_URL), path);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(path, e);
        }
    }
}
