/*
 * Holds route parsing state, a segment list plus a size and a current index that both start at
 * zero, and shared matchers for the ':' and '*' characters.
 */
package unnamed;

import com.google.common.base.CharMatcher;

import java.util.ArrayList;

public final class RouteParser {
	public static final CharMatcher PARAM_SEPARATOR;
	public static final CharMatcher WILDCARD_MARKER;
	public int size = 0;
	public final ArrayList segments = new ArrayList();
	public int index = 0;

	static {
		CharMatcher separator = CharMatcher.is(':');
		PARAM_SEPARATOR = separator;
		WILDCARD_MARKER = CharMatcher.is('*');
	}
}
