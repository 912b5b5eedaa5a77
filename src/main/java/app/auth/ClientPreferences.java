/*
 * Reads the favorite server ids from a private shared-preferences file that the constructor opens
 * once. The file is opened through the application context, so it does not depend on the lifetime
 * of the context passed in. Blank entries are dropped before the ids are returned.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class ClientPreferences {
    public final Context appContext;
    public final SharedPreferences prefs;

    public ClientPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        // MODE_PRIVATE limits the file to this app, and the file name is fixed, so every instance
        // reads and writes the same stored values.
        this.prefs = applicationContext.getSharedPreferences("onetap_client_preferences", Context.MODE_PRIVATE);
    }

    public final Set getFavoriteServerIds() {
        Set keys;
        // A missing key yields the empty default, and the null check below also covers a null
        // return.
        Set<String> stringSet = this.prefs.getStringSet("favorite_server_ids", EmptySet.INSTANCE);
        if (stringSet == null) {
            keys = EmptySet.INSTANCE;
        } else {
            keys = stringSet;
        }
        Collection nonBlank = new ArrayList();
        for (Object key : keys) {
            String id = (String) key;
            Intrinsics.checkNotNull(id);
            // Whitespace-only ids are dropped, so stored ["a", " "] reads back as ["a"].
            if (!StringsKt.isBlank(id)) {
                nonBlank.add(key);
            }
        }
        // The result is built from the filtered list, and an empty filter yields an empty set.
        return CollectionsKt.toSet(nonBlank);
    }
}
