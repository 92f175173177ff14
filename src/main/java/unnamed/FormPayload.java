package unnamed;

import java.util.ArrayList;

/** The series report's name for a FormData. */
public class FormPayload extends FormData {
    public FormPayload(ArrayList<String> names, ArrayList<String> values) {
        super(names, values);
    }
}
