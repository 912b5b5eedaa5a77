// Stand-in for the AmneziaWG config library's ParseException: a value that is not of the type being parsed.
package org.amnezia.awg.config;

public final class ParseException extends Exception {
    /** The type the text was read as, e.g. InetAddress.class for an address. */
    public final Class<?> parsingClass;

    public ParseException(Class<?> parsingClass, CharSequence text, String message, Throwable cause) {
        super("Cannot read \"" + text + "\" as " + parsingClass.getSimpleName() + ": " + message, cause);
        this.parsingClass = parsingClass;
    }
}
