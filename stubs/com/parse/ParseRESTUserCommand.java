// Stand-in for Parse's ParseRESTUserCommand: a sign-up, log-in or session command, asking for a revocable session.
package com.parse;

import org.json.JSONObject;

public class ParseRESTUserCommand extends ParseRESTCommand {

    ParseRESTUserCommand(String method, String path, JSONObject body, String sessionToken) {
        super(method, path, body, sessionToken);
        headers.put("X-Parse-Revocable-Session", "1");
    }
}
