package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// Request headers in the order they were added; a name may have several values.
public final class HeaderStore {
    public final LinkedHashMap<String, List<String>> headers = new LinkedHashMap<>();

    public void putHeader(String name, String value) {
        List<String> values = headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(name, values);
        }
        values.add(value);
    }
}
