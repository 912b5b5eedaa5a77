// Stand-in for a Compose internal (R8 name s0.m_2, DelegatingNode): its first delegate r.
package s0;

public class m_2 extends T.n_2 {
    public T.n_2 r;
}
