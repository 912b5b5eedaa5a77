// Renamed library name: the R8 outline of Updater.set for the composite key hash (updateNode).
package A;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void updateNode(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        bridge.NodeSetter.setKeyHash(hash, composer, value, setter);
    }
}
