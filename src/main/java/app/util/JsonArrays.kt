package app.util

import org.json.JSONArray
import org.json.JSONObject

/** The JSON reading helpers of the API client. */

/** The objects of the array, each mapped; an element that is not an object throws JSONException. */
fun <T> JSONArray.mapObjects(transform: (JSONObject) -> T): List<T> =
    (0 until length()).map { transform(getJSONObject(it)) }

/** The string under key, or null when it is absent, JSON null or blank. */
fun JSONObject.optStringOrNull(key: String): String? =
    if (isNull(key)) null else optString(key).takeIf { it.isNotBlank() }

/** The elements of the array as strings. */
fun JSONArray.toStringList(): List<String> =
    (0 until length()).map { getString(it) }
