package unnamed;

import android.os.Trace;

public abstract class TraceSection implements AutoCloseable {
	// Section names are limited in length, so long names are shortened with an ellipsis.
	public static void beginTrace(String name) {
		Trace.beginSection(name.length() > 127 ? StringUtil.concat(name.substring(0, 124), "...") : name);
	}
}
