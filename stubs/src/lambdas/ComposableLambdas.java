// Renamed library name: androidx.compose.runtime.internal.ComposableLambdaKt (remember = rememberComposableLambda).
package lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static P.a_2 remember(int key, Object block, Composer composer) {
        return P.f_2.b(key, block, composer);
    }
}
