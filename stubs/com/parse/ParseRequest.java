// Stand-in for Parse's ParseRequest: one HTTP request to the Parse server, sent on its own thread; a failed connection is tried once more.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class ParseRequest {
    final String method;
    final URL url;
    final byte[] body;
    final HashMap<String, String> headers = new HashMap<>();
    private int retriesLeft = 1;

    ParseRequest(String method, URL url, byte[] body, String contentType) {
        this.method = method;
        this.url = url;
        this.body = body;
        if (contentType != null) headers.put("Content-Type", contentType);
    }

    /** The server's JSON answer; an error answer fails the task with its code. */
    Task executeAsync() {
        return Task.callInBackground(this::send).continueWithTask(new ObjectTaskContinuation(7, this));
    }

    private JSONObject send() throws Exception {
        HttpURLConnection connection;
        int code;
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            for (String name : headers.keySet()) connection.setRequestProperty(name, headers.get(name));
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) answer.write(buffer, 0, n);
                }
            }
            connection.disconnect();
        } catch (IOException e) {
            throw new ParseException(ParseException.CONNECTION_FAILED, "Connection failed: " + e, e);
        }
        String text = answer.toString("UTF-8").trim();
        JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        if (code >= 400) throw new ParseException(json.optInt("code", code), json.optString("error", "HTTP " + code), null);
        return json;
    }

    static boolean isConnectionFailure(Exception e) {
        return e instanceof ParseException && ((ParseException) e).getCode() == ParseException.CONNECTION_FAILED;
    }

    /** A connection that failed is tried once more; an answer of the server, even an error, is final. */
    public static Task onRequest(ParseRequest request, Task t) {
        synchronized (request) {
            if (!isConnectionFailure(t.getError()) || request.retriesLeft == 0) return t;
            request.retriesLeft--;
        }
        return request.executeAsync();
    }

    /** Hands the finished request's answer or error to whoever waits on done. */
    public static Task onRequestCompletion(TaskCompletionSource done, Task t) {
        if (t.getError() != null) done.trySetError(t.getError());
        else done.trySetResult(t.getResult());
        return t;
    }
}
