// Renamed library name: androidx.compose.runtime.internal.ComposableLambda (the composable lambda interface).
package P;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public interface ComposableLambda extends Function2, Function3, Function4 {
}
