// Renamed library name: androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda =
// rememberComposableLambda).
package P;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static a_2 composableLambda(int key, Object block, Composer composer) {
        return f_2.b(key, block, composer);
    }
}
