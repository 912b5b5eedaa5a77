// Renamed library name: kotlin.collections.CollectionsKt (hands on to it).
package E1;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static Set S0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List K0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List L0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take(items, count), with the count first. */
    public static List M0(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static boolean w0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** joinToString with its defaults; bits 0 to 5 of mask say that separator, prefix, postfix, limit, truncated and transform are left out. */
    public static String D0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
            (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
