// Renamed library name: kotlin.Unit; a is its instance.
package D1;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
