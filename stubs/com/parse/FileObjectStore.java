// Stand-in for Parse's FileObjectStore: keeps one object as JSON in a file.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileObjectStore implements ParseObjectStore {
    final File file;
    final String className;

    FileObjectStore(File file, String className) {
        this.file = file;
        this.className = className;
    }

    static JSONObject readJson(File file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Override
    public Task setAsync(ParseObject object) {
        return Task.callInBackground(() -> Files.write(file.toPath(), object.state.data.toString().getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public Task deleteAsync() {
        return Task.callInBackground(() -> file.delete() || !file.exists());
    }

    /** Gives object the fields that the file holds. */
    public static Object loadObject(FileObjectStore store, ParseObject object) throws Exception {
        object.state = new ParseObject.State(store.className, readJson(store.file));
        return object;
    }

    /** The object in the file, or null when there is none. */
    public static Object fetchAll(FileObjectStore store) throws Exception {
        return store.file.exists() ? new ParseDecoder().decode(store.className, readJson(store.file)) : null;
    }

    public static Object checkExists(FileObjectStore store) {
        return store.file.exists();
    }
}
