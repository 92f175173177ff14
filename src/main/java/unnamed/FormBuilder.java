/*
 * Collects form fields as two parallel lists, where index i of names pairs with index i of values;
 * order and duplicates are kept.
 */
package unnamed;

import java.util.ArrayList;

/** Collects form fields in order for a FormData. */
public final class FormBuilder {
    public final int kind;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();

    public FormBuilder(int kind) {
        this.kind = kind;
    }

    public void add(String name, String value) {
        names.add(name);
        values.add(value);
    }
}
