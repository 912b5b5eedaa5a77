// Renamed library name: androidx.compose.runtime.internal.ComposableLambdaImpl (new ComposableLambda(key, block,
// tracked)); the same object as P.a_2.
package app.compose;

public final class ComposableLambda extends P.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
