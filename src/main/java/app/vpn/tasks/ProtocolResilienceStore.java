/*
 * Opens an app-private preferences file and builds per-server preference keys from a server id and
 * a suffix.
 */
package app.vpn.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.text.StringsKt;

public final class ProtocolResilienceStore {
    public final SharedPreferences prefs;

    public ProtocolResilienceStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("onetap_protocol_resilience", Context.MODE_PRIVATE);
    }

    // Builds "<first 16 letters/digits of serverId>_<suffix>", using "other" when nothing is left.
    public static String buildKey(String serverId, String suffix) {
        CharSequence charSequence = serverId;
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        int length = charSequence.length();
        while (i < length) {
            char c = charSequence.charAt(i);
            // Character.isLetterOrDigit is Unicode-aware, so non-Latin letters are kept too; for
            // example "de-fra-01" is filtered to "defra01".
            if (Character.isLetterOrDigit(c)) {
                stringBuilder.append(c);
            }
            i++;
        }
        String filtered = stringBuilder.toString();
        // take keeps at most 16 characters, and an id that is empty or has no letters or digits,
        // such as "--", gives "other_" plus the suffix.
        String prefix = StringsKt.take(filtered, 16);
        if (StringsKt.isBlank(prefix)) {
            prefix = "other";
        }
        return prefix + '_' + suffix;
    }
}
