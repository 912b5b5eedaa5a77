// Stand-in for the private cache of material-icons-core's Icons.Filled.Lock (LockKt._lock): the app builds that icon
// itself the way the library's getter does and keeps it here.
package compose;

public final class LockKt {
    public static androidx.compose.ui.graphics.vector.ImageVector _lock;

    private LockKt() {
    }
}
