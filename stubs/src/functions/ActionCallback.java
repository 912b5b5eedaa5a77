// Renamed library name: kotlin.jvm.functions.Function0.
package functions;

import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0 {
}
