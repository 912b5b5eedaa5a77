package concurrent;

import android.content.SharedPreferences;

import java.net.URL;

import app.api.EndpointLoader;
import app.api.NetworkRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/**
 * Bound function references of the API client; kind picks the referenced function, receiver holds the bound receiver.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // 13 to 15: NetworkRouter.openBestConnection
            case 13:
            case 14:
            case 15:
                return ((NetworkRouter) this.receiver).openBestConnection((URL) arg);
            // 16: remembers the base that answered (onetap_endpoints last_good_base), written only when it changes
            default:
                String base = (String) arg;
                SharedPreferences prefs = ((EndpointLoader) this.receiver).prefs;
                if (!base.equals(prefs.getString("last_good_base", null))) {
                    prefs.edit().putString("last_good_base", base).apply();
                }
                return Unit.INSTANCE;
        }
    }
}
