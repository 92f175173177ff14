package unnamed;

import java.util.List;
import java.util.regex.Pattern;

// Parses the settings and the text of WebVTT cues.
public final class VttCueParser {
    public static final Pattern cuePattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    // Settings are name:value pairs split by spaces, e.g. "line:0 position:50% size:80% align:start".
    public static void parseCueSettings(String settings, VttCueInfoBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1);
            switch (name) {
                case "line":
                    builder.line = parseNumber(value);
                    break;
                case "position":
                    builder.position = parseNumber(value);
                    break;
                case "size":
                    builder.size = parseNumber(value);
                    break;
                case "align":
                    builder.align = value;
                    break;
            }
        }
    }

    // A percentage gives a fraction (50% is 0.5); anything else is a line number.
    private static float parseNumber(String value) {
        int comma = value.indexOf(',');
        if (comma >= 0) {
            value = value.substring(0, comma);
        }
        try {
            return value.endsWith("%") ? Float.parseFloat(value.substring(0, value.length() - 1)) / 100f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return Float.MIN_VALUE;
        }
    }

    // The cue text without its markup tags, with the escaped characters restored.
    public static CharSequence parseCueText(String id, String text, List styles) {
        return text.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", "\u00a0")
                .replace("&amp;", "&");
    }
}
