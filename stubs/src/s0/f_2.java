// Stand-in for Compose internals (R8 name s0.f_2, node-traversal helpers): f pops the next node, b pushes a node's children.
package s0;

public final class f_2 {
    public static T.n_2 f(J.d_2 stack) {
        return stack == null || !stack.l() ? null : (T.n_2) stack.n(stack.f - 1);
    }

    public static void b(J.d_2 stack, T.n_2 node) {
        for (T.n_2 child = node.i; child != null; child = child.i) {
            stack.b(child);
        }
    }
}
