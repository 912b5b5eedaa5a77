// Renamed library name: kotlin.jvm.functions.Function3.
package Q1;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
