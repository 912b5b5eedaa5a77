// Stand-in for a Compose internal (R8 name Y.b_2, FocusDirection): the packed value a and its equality.
package Y;

public final class b_2 {
    public final int a;

    public b_2(int value) {
        this.a = value;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
