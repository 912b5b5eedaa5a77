// Renamed library name: androidx.compose.runtime.internal.ComposableLambdaKt (create = rememberComposableLambda).
package lambda;

import androidx.compose.runtime.Composer;

public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static P.a_2 create(int key, Object block, Composer composer) {
        return P.f_2.b(key, block, composer);
    }
}
