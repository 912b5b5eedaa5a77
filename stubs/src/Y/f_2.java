// Stand-in for a Compose internal (R8 name Y.f_2, FocusInvalidationManager): the pending node sets and the callback b.
package Y;

public final class f_2 {
    public final j.A_2 c = new j.A_2();
    public final j.A_2 d = new j.A_2();
    public final j.A_2 e = new j.A_2();
    public final j.A_2 f = new j.A_2();
    public final Q1.a_2 b;

    public f_2(Q1.a_2 onInvalidated) {
        this.b = onInvalidated;
    }
}
