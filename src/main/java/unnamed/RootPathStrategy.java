/*
 * Builds a map from root names to canonical directories for the FileProvider registered under an
 * authority. It first finds the provider, then walks the XML meta-data named
 * android.support.FILE_PROVIDER_PATHS. Each known path tag becomes a base directory joined with
 * its path attribute. A missing provider, missing meta-data or a parse failure is rethrown as
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The roots a FileProvider shares, by name, read from its "android.support.FILE_PROVIDER_PATHS"
 * meta-data as the provider itself reads them.
 */
public final class RootPathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public RootPathStrategy(String authority) {
        this.authority = authority;
    }

    public static RootPathStrategy forAuthority(Context context, String authority) {
        // The meta-data flag makes the returned ProviderInfo carry the provider's meta-data, which
        // loadXmlMetaData reads below.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        RootPathStrategy strategy = new RootPathStrategy(authority);
        try {
            // Walks every parse event. Only start tags can name a root, and a tag name not listed
            // below leaves base null and is skipped.
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = null;
                switch (in.getName()) {
                    case "root-path":
                        base = new File("/");
                        break;
                    case "files-path":
                        base = context.getFilesDir();
                        break;
                    case "cache-path":
                        base = context.getCacheDir();
                        break;
                    case "external-path":
                        base = Environment.getExternalStorageDirectory();
                        break;
                    case "external-files-path":
                        // getExternalFilesDir and getExternalCacheDir can return null when
                        // external storage is unavailable; such a tag is then skipped.
                        base = context.getExternalFilesDir(null);
                        break;
                    case "external-cache-path":
                        base = context.getExternalCacheDir();
                        break;
                }
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    // A missing path attribute maps to the base itself, and the canonical form
                    // resolves "." and ".." parts. A repeated name overwrites the earlier root.
                    // For example, files-path with path "images" maps to the canonical
                    // filesDir/images.
                    strategy.roots.put(in.getAttributeValue(null, "name"), new File(base, path == null ? "" : path).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            // Runs on success and on every failure, so the parser is always closed.
            in.close();
        }
        return strategy;
    }

    /**
     * Strips at most one trailing slash: "a/b/" becomes "a/b", "/" becomes "", and "a//" becomes
     * "a/".
     */
    public static String removeTrailingSlash(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
