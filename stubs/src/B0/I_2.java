// Stand-in for a Compose internal (R8 name B0.I_2, TextRange): a(x, y) is equality of two packed ranges.
package B0;

public final class I_2 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
