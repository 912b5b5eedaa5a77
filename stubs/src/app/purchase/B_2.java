// Stand-in for a Compose internal (R8 name app.purchase.B_2, DeadKeyCombiner): the pending accent a.
package app.purchase;

public final class B_2 {
    public Integer a;
}
