// Stand-in for a Compose internal (R8 name Y.s_2, FocusStateImpl).
package Y;

public enum s_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
