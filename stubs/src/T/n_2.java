// Stand-in for a Compose internal (R8 name T.n_2, Modifier.Node): node d, attached p_3, kind sets f and g (aggregate), child i.
package T;

public class n_2 {
    public n_2 d = this;
    public boolean p_3;
    public int f;
    public int g;
    public n_2 i;
}
