// Stand-in for the AmneziaWG config library's Attribute: one "Key = value" line of wg-quick text.
package org.amnezia.awg.config;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Attribute {
    /** Separates the items of a list value such as "10.0.0.2/32, fd00::2/128". */
    public static final Pattern LIST_SEPARATOR = Pattern.compile("\\s*,\\s*");
    private static final Pattern LINE = Pattern.compile("(\\w+)\\s*=\\s*([^\\s#][^#]*)");
    public final String key;
    public final String value;

    private Attribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** Empty when the line is not a key, '=' and a non-empty value. */
    public static Optional<Attribute> parse(CharSequence line) {
        Matcher matcher = LINE.matcher(line);
        return matcher.matches() ? Optional.of(new Attribute(matcher.group(1), matcher.group(2))) : Optional.empty();
    }
}
