// Renamed library name: kotlin.coroutines.intrinsics.CoroutineSingletons; COROUTINE_SUSPENDED is its marker.
package I1;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
