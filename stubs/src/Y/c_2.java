// Stand-in for a Compose internal (R8 name Y.c_2, FocusEventModifierNode): f0 is onFocusEvent.
package Y;

public interface c_2 {
    void f0(s_2 state);
}
