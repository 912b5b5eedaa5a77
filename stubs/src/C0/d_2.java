// Renamed library name (an R8 outline of an API 33 call): d_2.a() is PackageManager.ResolveInfoFlags.of(0).
package C0;

import android.content.pm.PackageManager;

public final class d_2 {
    public static PackageManager.ResolveInfoFlags a() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
