/*
 * Holds three strings for a font request, plus a typeface field that starts null.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestSpec {
    public final String authority;
    public final String packageName;
    public final String query;
    public Typeface typeface;

    /**
     * The arguments map in order to query, authority and package name.
     */
    public FontRequestSpec(String str, String str2, String str3) {
        this.query = str;
        this.authority = str2;
        this.packageName = str3;
    }
}
