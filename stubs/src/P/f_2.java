// Renamed library name: androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, bridge.ComposeBridge.block(block), composer, 0), block);
    }
}
