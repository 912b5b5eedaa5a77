/*
 * Reads the saved UI language and builds a context whose resources use it. Only en and ru exist,
 * and any other stored value maps to ru.
 */
package app.receiver;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

object LocaleHelper {
    @JvmStatic
    fun getSavedLanguage(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences("onetap_client_preferences", Context.MODE_PRIVATE)
        return if (prefs.getString("selected_language", "ru") == "en") "en" else "ru"
    }

    @JvmStatic
    fun wrapWithLanguage(context: Context, language: String): Context {
        val locale = if (language == "en") Locale("en") else Locale("ru")
        // This also changes the JVM-wide default locale, not only the returned context.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
