// Renamed library name: the shared hash step of Kotlin data classes' hashCode (R8 outline).
package m;

public final class j_2 {
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
