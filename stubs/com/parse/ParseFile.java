// Stand-in for Parse's ParseFile: bytes uploaded to the Parse server's files path, which answers with the file's name and url.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

import unnamed.ParseFileContinuation;

public class ParseFile {
    final byte[] data;
    final String contentType;
    volatile String name;
    volatile String url;

    ParseFile(String name, byte[] data, String contentType) {
        this.name = name;
        this.data = data;
        this.contentType = contentType;
    }

    /** Uploads the file under fileName once saveResult has ended too; a file with a url is already up. */
    public static Task uploadAfter(ParseFile file, ProgressCallback progressCallback, Task saveResult,
            Task task, String fileName) {
        if (task.getError() != null) return task;
        return saveResult.continueWithTask(awaited -> {
            if (file.url != null) return Task.forResult(null);
            return new ParseRequest("POST", ParseRESTCommand.resolve("files/" + fileName), file.data, file.contentType)
                    .executeAsync().continueWithTask(new ParseFileContinuation(file, saveResult, fileName, progressCallback));
        });
    }

    /** The upload's answer gives the file its name and url. */
    public static Task onUploaded(ParseFile file, ProgressCallback progressCallback, Task saveResult,
            Task task, String fileName) {
        if (task.getError() != null) return task;
        JSONObject answer = (JSONObject) task.getResult();
        file.name = answer.optString("name", fileName);
        file.url = answer.optString("url", null);
        if (progressCallback != null) progressCallback.done(100);
        return Task.forResult(null);
    }
}
