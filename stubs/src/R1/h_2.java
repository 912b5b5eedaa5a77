// Renamed library name: kotlin.jvm.internal.Intrinsics.Kotlin, the owner of references to local functions.
package R1;

public final class h_2 {
    private h_2() {
    }
}
