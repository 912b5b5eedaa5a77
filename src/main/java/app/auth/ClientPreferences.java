package app.auth;

import app.collections.CollectionUtils;
import app.collections.EmptySetHolder;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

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
        Set<String> stringSet = this.prefs.getStringSet("favorite_server_ids", EmptySetHolder.instance);
        if (stringSet == null) {
            keys = EmptySetHolder.instance;
        } else {
            keys = stringSet;
        }
        Collection arrayList = new ArrayList();
        for (Object obj : keys) {
            String str = (String) obj;
            // A null element throws here rather than being skipped.
            Intrinsics.checkNotNull(str);
            if (!StringUtils.isBlank(str)) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.toSet((Iterable) arrayList);
    }
}
