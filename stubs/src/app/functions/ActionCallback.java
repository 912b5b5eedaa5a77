// Renamed library name: kotlin.jvm.functions.Function0.
package app.functions;

import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0 {
}
