package unnamed;

import java.util.ArrayList;

/** Request headers in the order added: name, value, name, value... */
public final class HeaderBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    public void add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
    }
}
