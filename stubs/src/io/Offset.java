// Renamed library name: kotlin.io.TextStreamsKt (hands on to it).
package io;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class Offset {
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
