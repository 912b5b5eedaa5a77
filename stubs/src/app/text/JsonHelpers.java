// Renamed library name: androidx.savedstate.ViewTreeSavedStateRegistryOwner (hands on to it).
package app.text;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class JsonHelpers {
    /** ViewTreeSavedStateRegistryOwner.get */
    public static SavedStateRegistryOwner findSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
