// Stand-in for a Compose internal (R8 name Y.n_2, FocusPropertiesModifierNode), a marker DispatchAction casts through.
package Y;

public interface n_2 {
}
