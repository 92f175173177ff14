package unnamed;

import java.util.ArrayList;

public final class RouteParser {
	public static final CharPattern PARAM_SEPARATOR;
	public static final CharPattern WILDCARD_MARKER;
	public int size = 0;
	public final ArrayList segments = new ArrayList();
	public int index = 0;

	static {
		CharPattern separator = CharPattern.of(':');
		PARAM_SEPARATOR = separator;
		WILDCARD_MARKER = CharPattern.of('*');
	}
}
