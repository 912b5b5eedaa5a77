// Stand-in for Compose's SemanticsPropertiesKt.$$delegatedProperties (package-private there): the KProperty array of
// its delegated receiver properties, read from the real class.
package compose.internal;

import kotlin.reflect.KProperty;

public final class SemanticsPropertiesKt {
    public static final KProperty[] delegatedProperties = read();

    private SemanticsPropertiesKt() {
    }

    private static KProperty[] read() {
        try {
            java.lang.reflect.Field field = androidx.compose.ui.semantics.SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
