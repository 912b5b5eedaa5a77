// Renamed library name: kotlin.jvm.internal.Reflection (hands on to it).
package app.jvm;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionHelper {
    /** getOrCreateKotlinClass */
    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
