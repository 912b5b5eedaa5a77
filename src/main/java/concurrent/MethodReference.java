package concurrent;

import android.content.SharedPreferences;

import java.net.URL;

import app.api.EndpointLoader;
import app.api.NetworkRouter;

/**
 * Bound function references merged into one class; ordinal picks the referenced function, e holds the receiver.
 */
public final class MethodReference extends R1.g_2 implements Q1.c_2 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int ordinal) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = ordinal;
    }

    @Override
    public final Object h(Object arg) {
        switch (this.kind) {
            // 13 to 15: NetworkRouter.openBestConnection
            case 13:
            case 14:
            case 15:
                return ((NetworkRouter) this.e).openBestConnection((URL) arg);
            // 16: remembers the base that answered (onetap_endpoints last_good_base), written only when it changes
            default:
                String base = (String) arg;
                SharedPreferences prefs = ((EndpointLoader) this.e).prefs;
                if (!base.equals(prefs.getString("last_good_base", null))) {
                    prefs.edit().putString("last_good_base", base).apply();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
