package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

/** Writes a session's key map as JSON into the root FileStore's folder of that session. */
public final class ResultSink2 {
    public final FileStore root;

    public ResultSink2(FileStore root) {
        this.root = root;
    }

    public void deliver(String sessionId, Map values, boolean internal) {
        File file = root.getSubFile(sessionId, internal ? "internal-keys" : "keys");
        try (Writer out = new FileWriter(file)) {
            out.write(new JSONObject(values).toString());
        } catch (Exception e) {
            Log.e("ResultSink2", "Error serializing key/value metadata.", e);
        }
    }
}
