// Renamed library name: an R8-merged key object (kind 29: BringIntoViewResponderNode.TraverseKey); keys compare by
// identity.
package F1;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
