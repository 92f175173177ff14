/*
 * Declares one method that hands callers a raw Set of entries.
 */
package unnamed;

import java.util.Set;

public interface EntrySource
{
    Set getEntries();
}
