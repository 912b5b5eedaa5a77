// Renamed library name: kotlin.collections.EmptySet (hands on to it).
package E1;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class w_2 {
    public static final Set d = SetsKt.emptySet();
}
