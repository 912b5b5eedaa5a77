// Renamed library name: the R8 outline of Updater.set for the composite key hash (applyCompositeKeyHash).
package support;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        bridge.NodeSetter.setKeyHash(hash, composer, value, setter);
    }
}
