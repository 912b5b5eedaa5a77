package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;

/**
 * Static helpers that several parts of the app share (IPv4 CIDR ranges for the bypass routes, the API client, the
 * bypass route lists, the scroll-capture search), and the base of app.modifier's modifier-local maps.
 */
public abstract class AppHelpers {
    private static final Pattern IPV4_CIDR = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})(?:/(\\d{1,2}))?");

    /** First and last address of an IPv4 CIDR ("5.8.0.0/16") as unsigned 32-bit values; a bare address is a /32; anything else (IPv6 too) gives null. */
    public static Pair<Long, Long> parseCidr(String cidr) {
        Matcher matcher = IPV4_CIDR.matcher(cidr.trim());
        if (!matcher.matches()) {
            return null;
        }
        long address = 0L;
        for (int i = 1; i <= 4; i++) {
            int octet = Integer.parseInt(matcher.group(i));
            if (octet > 255) {
                return null;
            }
            address = address << 8 | octet;
        }
        int prefix = matcher.group(5) == null ? 32 : Integer.parseInt(matcher.group(5));
        if (prefix > 32) {
            return null;
        }
        long size = 1L << (32 - prefix);
        long start = address & -size;
        return new Pair<>(start, start + size - 1L);
    }

    /** The fewest IPv4 CIDRs that cover start..end, in ascending order; none when start > end. */
    public static List<String> rangeToCidrs(long start, long end) {
        List<String> cidrs = new ArrayList<>();
        while (start <= end) {
            // The largest aligned block that starts at start and does not pass end
            int bits = Math.min(32, Long.numberOfTrailingZeros(start));
            while (start + (1L << bits) - 1L > end) {
                bits--;
            }
            cidrs.add((start >> 24 & 255) + "." + (start >> 16 & 255) + "." + (start >> 8 & 255) + "." + (start & 255) + "/" + (32 - bits));
            start += 1L << bits;
        }
        return cidrs;
    }

    // ---- API client and route lists ----

    /**
     * The API client: tokenSource gives the bearer token, onAuthRequired runs on a 401. Requests try the endpoint
     * bases of EndpointLoader (the last good one first) through NetworkRouter; the base that answers is remembered.
     */
    public static app.api.ApiClient createApiClient(android.content.Context context, kotlin.jvm.functions.Function1 tokenSource, kotlin.jvm.functions.Function0 onAuthRequired) {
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

    // ---- Compose: the ModifierLocalMap base of app.modifier's providers ----

    /** Whether this map provides key. */
    public abstract boolean accepts(app.modifier.ModifierLocalKey key);

    /** The value provided for key; only called after accepts(key). */
    public abstract Object resolve(app.modifier.ModifierLocalKey key);

    // ---- Compose: ScrollCapture's search for scroll-capture candidates ----

    /**
     * visitScrollCaptureCandidates: walks the semantics tree below node depth-first (the last child first). A node that is
     * invisible, disabled or of empty size in the window ends its branch; a node that scrolls vertically (a scroll-by
     * action and a vertical range with a maximum above 0) is reported with its depth, window bounds and coordinates, and
     * its own subtree is searched one level deeper; any other node's children are searched.
     */
    public static void collectSemanticsNodes(androidx.compose.ui.semantics.SemanticsNode node, int depth, kotlin.jvm.functions.Function1 onCandidate) {
        ArrayList<androidx.compose.ui.semantics.SemanticsNode> nodes = new ArrayList<>(node.getChildren$ui_release(false, false, false));
        while (!nodes.isEmpty()) {
            androidx.compose.ui.semantics.SemanticsNode child = nodes.remove(nodes.size() - 1);
            androidx.compose.ui.semantics.SemanticsConfiguration config = child.getUnmergedConfig$ui_release();
            if (!androidx.compose.ui.platform.SemanticsUtils_androidKt.isVisible(child)
                    || config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled())) {
                continue;
            }
            androidx.compose.ui.node.NodeCoordinator coordinator = child.findCoordinatorToGetBounds$ui_release();
            if (coordinator == null) {
                throw new IllegalStateException("Expected semantics node to have a coordinator.");
            }
            androidx.compose.ui.layout.LayoutCoordinates coordinates = coordinator.getCoordinates();
            androidx.compose.ui.unit.IntRect bounds = androidx.compose.ui.unit.IntRectKt.roundToIntRect(androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates));
            if (bounds.isEmpty()) {
                continue;
            }
            androidx.compose.ui.semantics.ScrollAxisRange range = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(config,
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
            if (androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(config, androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollByOffset()) == null
                    || range == null || range.getMaxValue().invoke() <= 0f) {
                nodes.addAll(child.getChildren$ui_release(false, false, false));
                continue;
            }
            onCandidate.invoke(new compose.internal.ScrollCaptureCandidate(child, depth, bounds, coordinates));
            collectSemanticsNodes(child, depth + 1, onCandidate);
        }
    }
}
