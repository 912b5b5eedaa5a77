// The app helpers that R8 merged into one class: collectAsStateWithLifecycle hands on to androidx.lifecycle.compose.FlowExtKt.
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

public abstract class AppHelpers {
    /** collectAsStateWithLifecycle with its defaults (owner, minimum state and context: bits 1 to 3 of the default mask). */
    public static State collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 14);
    }

    // ---- API client and route lists ----

    /**
     * The API client: tokenSource gives the bearer token, onAuthRequired runs on a 401. Requests try the endpoint
     * bases of EndpointLoader (the last good one first) through NetworkRouter; the base that answers is remembered.
     */
    public static app.api.ApiClient createSession(android.content.Context context, kotlin.jvm.functions.Function1 tokenSource, kotlin.jvm.functions.Function0 onAuthRequired) {
        android.content.Context appContext = context.getApplicationContext();
        app.api.EndpointLoader endpointLoader = new app.api.EndpointLoader(appContext);
        app.api.NetworkRouter router = new app.api.NetworkRouter(appContext);
        return new app.api.ApiClient(tokenSource, onAuthRequired,
                new concurrent.MethodReference(1, router, app.api.NetworkRouter.class, "openBestConnection", "openBestConnection(Ljava/net/URL;)Ljava/net/HttpURLConnection;", 0, 15),
                new app.api.ActionTask(endpointLoader, 0, router),
                new concurrent.MethodReference(1, endpointLoader, app.api.EndpointLoader.class, "saveLastGoodBase", "saveLastGoodBase(Ljava/lang/String;)V", 0, 16),
                null);
    }

    /**
     * The bypass route lists (ru-bypass.json): {"version", "packages", "packagePrefixes", "installers", "routes",
     * "compactRoutes"}, all but version arrays of strings; a missing array is empty.
     */
    public static app.auth.RouteLists parseRouteLists(String text) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(text);
        return new app.auth.RouteLists(json.optString("version", ""), new java.util.LinkedHashSet(jsonStrings(json, "packages")),
                jsonStrings(json, "packagePrefixes"), new java.util.LinkedHashSet(jsonStrings(json, "installers")),
                jsonStrings(json, "routes"), jsonStrings(json, "compactRoutes"));
    }

    private static java.util.ArrayList jsonStrings(org.json.JSONObject json, String key) {
        java.util.ArrayList list = new java.util.ArrayList();
        org.json.JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
    // ---- end of API client and route lists ----
}
