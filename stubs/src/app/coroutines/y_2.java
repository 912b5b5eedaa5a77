// Renamed library name: kotlinx.coroutines.BuildersKt / CoroutineScopeKt (the same class as a2.y_2).
package app.coroutines;

public final class y_2 extends a2.y_2 {
    private y_2() {
    }
}
