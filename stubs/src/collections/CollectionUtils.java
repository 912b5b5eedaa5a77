// Renamed library name: kotlin.collections.CollectionsKt (hands on to it).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    /** joinToString with its defaults; bits 0 to 5 of mask say that separator, prefix, postfix, limit, truncated and transform are left out. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return E1.m_2.D0(items, separator, prefix, postfix, transform, mask);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList; the library builds its result as an ArrayList. */
    public static ArrayList toMutableList(Iterable items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted((Iterable<Comparable>) items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** maxOrNull of comparable elements. */
    public static Comparable maxOrNull(Iterable items) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List plus(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** plus(Collection, Iterable) */
    public static List plusAll(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** plus(Collection, element) */
    public static List plusElement(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    /** minus(Iterable, element) */
    public static List minusElement(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }
}
