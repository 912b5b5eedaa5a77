/*
 * Returns a per-install device id that is made once as android- followed by a random UUID and then
 * cached in its own shared preferences file.
 */
package app.receiver;

import android.content.Context;

import java.util.UUID;

object DeviceIdHelper {
    @JvmField
    val emulatorDeviceIds = setOf(
        "9774d56d682e549c",
        "0000000000000000"
    )

    @JvmStatic
    fun getOrCreateDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("onetap_device", Context.MODE_PRIVATE)
        val cached = prefs.getString("device_id", null)
        // A blank stored value counts as missing and gets replaced.
        if (!cached.isNullOrBlank()) {
            return cached
        }

        val created = "android-${UUID.randomUUID()}"
        prefs.edit().putString("device_id", created).apply()
        return created
    }
}
