// Renamed library name: kotlin.collections.CollectionsKt (hands on to it).
package app.collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** joinToString with its defaults; bits 0 to 5 of mask say that separator, prefix, postfix, limit, truncated and transform are left out. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return E1.m_2.D0(items, separator, prefix, postfix, transform, mask);
    }
}
