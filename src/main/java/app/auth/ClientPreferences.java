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

    /**
     * Only the application context is kept, so a passed-in activity is not retained.
     */
    public ClientPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.prefs = applicationContext.getSharedPreferences("onetap_client_preferences", 0);
    }

    /**
     * A missing key yields an empty set. Blank ids are dropped, e.g. {"a", " "} gives {"a"}.
     */
    public final Set getFavoriteServerIds() {
        Set keys;
        Set<String> stringSet = this.prefs.getStringSet("favorite_server_ids", EmptySet.INSTANCE);
        if (stringSet == null) {
            keys = EmptySet.INSTANCE;
        } else {
            keys = stringSet;
        }
        Collection arrayList = new ArrayList();
        for (Object obj : keys) {
            String str = (String) obj;
            // A null element throws here rather than being skipped.
            Intrinsics.checkNotNull(str);
            if (!StringsKt.isBlank(str)) {
                arrayList.add(obj);
            }
        }
        return CollectionsKt.toSet((Iterable) arrayList);
    }
}
