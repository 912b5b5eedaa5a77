// Renamed library name: the R8 outline of Updater.set for the composite key hash (recordGroupKey, reconcileKey).
package helpers;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void recordGroupKey(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        bridge.NodeSetter.setKeyHash(hash, composer, value, setter);
    }

    public static void reconcileKey(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        bridge.NodeSetter.setKeyHash(hash, composer, value, setter);
    }
}
