// Renamed library name: kotlin.io.TextStreamsKt (hands on to it); Compose members are added elsewhere.
package a;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class a_2 {
    /** readText */
    public static String S(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
