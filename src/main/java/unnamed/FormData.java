/*
 * Keeps form fields as parallel name and value lists and turns them into a URL-encoded body.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/** A form body (application/x-www-form-urlencoded): names and values in order. */
public class FormData {
    public final ArrayList<String> names;
    public final ArrayList<String> values;

    public FormData(ArrayList<String> names, ArrayList<String> values) {
        this.names = names;
        this.values = values;
    }

    public String contentType() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * Pairs are joined by '&', each part UTF-8 encoded: names [a, b c] and values [1, x&y] give
     * a=1&b+c=x%26y; empty lists give an empty body.
     */
    public byte[] bytes() throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) body.append('&');
            body.append(URLEncoder.encode(names.get(i), "UTF-8")).append('=').append(URLEncoder.encode(values.get(i), "UTF-8"));
        }
        return body.toString().getBytes("UTF-8");
    }
}
