// Stand-in for a Compose internal (R8 name Y.t_2, FocusTargetNode): its focus state G0 and the invalidation J0.
package Y;

public class t_2 extends T.n_2 {
    public s_2 state = s_2.Inactive;

    public s_2 G0() {
        return state;
    }

    public void J0() {
    }
}
