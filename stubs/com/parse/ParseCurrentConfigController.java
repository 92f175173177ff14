// Stand-in for Parse's ParseCurrentConfigController: the last config fetched, in memory and in a file.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ParseCurrentConfigController {
    final File file;
    ParseConfig current;

    ParseCurrentConfigController(File file) {
        this.file = file;
    }

    Task setAsync(ParseConfig config) {
        return Task.callInBackground(new FileConfigCallable(1, this, config));
    }

    public static Object storeConfig(ParseCurrentConfigController controller, ParseConfig config) throws Exception {
        synchronized (controller) {
            controller.current = config;
            Files.write(controller.file.toPath(), config.params.toString().getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /** The config kept in memory, else the one in the file, else an empty one. */
    public static Object loadConfig(ParseCurrentConfigController controller) throws Exception {
        synchronized (controller) {
            if (controller.current == null) {
                controller.current = new ParseConfig(controller.file.exists()
                        ? FileObjectStore.readJson(controller.file) : new JSONObject());
            }
            return controller.current;
        }
    }
}
