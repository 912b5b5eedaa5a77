// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertiesKt.$$delegatedProperties, the KProperty array
// of its delegated receiver properties (read from the real class).
package semantics;

import kotlin.reflect.KProperty;

public final class SemanticsKeys {
    public static final KProperty[] properties = read();

    private SemanticsKeys() {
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
