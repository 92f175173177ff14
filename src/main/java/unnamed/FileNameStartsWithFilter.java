/*
 * Accepts directory entries whose name begins with the prefix; the directory argument is ignored
 * and the match is case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameStartsWithFilter implements FilenameFilter {
    public final String prefix;

    public FileNameStartsWithFilter(String prefix) {
        this.prefix = prefix;
    }

	@Override
	public final boolean accept(File dir, String name) {
		return name.startsWith(this.prefix);
	}
}
