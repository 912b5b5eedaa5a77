/*
 * Keeps one e-mail login session as an encrypted JSON record in shared preferences and publishes
 * whether a session is held through a Boolean state flow. saveSession checks the server reply,
 * encrypts token, user id, e-mail and expiry with AES-GCM, stores them and sets the flag.
 * loadSession decrypts the record and rejects expired or incomplete ones, and the getters read
 * through it. requireToken and clearSession delete the record and reset the flag when no usable
 * session exists.
 */
package app.receiver;

import android.content.Context;
import android.util.Base64;

import app.api.ApiException;
import app.auth.TokenCrypto;

import java.time.Instant;

import javax.crypto.Cipher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.asStateFlow;

import org.json.JSONObject;

object AuthSession {
    private const val PREFS = "onetap_auth"
    private const val SESSION = "email_session_v1"
    /**
     * Set true by saveSession and false by clearSession; loadSession never changes it.
     */
    @JvmField
    val authState = MutableStateFlow(false)
    @JvmField
    val authStateReader: StateFlow<Boolean> = authState.asStateFlow()

    @JvmStatic
    fun getSavedEmail(context: Context): String {
        // Returns an empty string when there is no valid session or the record has no e-mail.
        val session = loadSession(context) ?: return ""
        return session.optString("email", "")
    }

    @JvmStatic
    fun loadSession(context: Context): JSONObject? = runCatching {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val encrypted = prefs.getString("encrypted_$SESSION", null)
        val saved = encrypted?.let {
            // A record that fails to decrypt is deleted so later calls do not retry it, and the
            // null then ends the block with no session.
            runCatching { TokenCrypto.decrypt(it) }.getOrElse {
                prefs.edit().remove("encrypted_$SESSION").apply()
                null
            }
        } ?: return@runCatching null
        // Missing keys or malformed JSON make getLong or getString throw, which the outer
        // runCatching turns into null; a record whose expiresAtMs is at or before now is also
        // treated as absent.
        JSONObject(saved).takeIf { it.getLong("expiresAtMs") > System.currentTimeMillis() && it.getString("token").isNotBlank() && it.getString("userId").isNotBlank() }
    }.getOrNull()

    /** The e-mail stored with the session, as getSavedEmail. */
    @JvmStatic
    fun loadEmail(context: Context): String = getSavedEmail(context)

    /** The key of this account's pending payment entry (skipper_payment_pending): the user id, as restorePendingPurchase reads it. */
    @JvmStatic
    fun pendingPaymentKey(context: Context): String = getUserId(context)

    @JvmStatic
    fun getUserId(context: Context): String = loadSession(context.applicationContext)?.getString("userId")
        ?: DeviceIdHelper.getOrCreateDeviceId(context.applicationContext)

    @JvmStatic
    fun requireToken(context: Context): String =
        loadSession(context.applicationContext)?.getString("token") ?: run {
            // With no usable token, any stale record and the flag are cleared first, then a 401
            // ApiException with AUTH_REQUIRED and a fallback message is thrown.
            clearSession(context.applicationContext)
            val fallback = "Войдите по почте"
            throw ApiException(401, 0L, "AUTH_REQUIRED", fallback)
        }

    @JvmStatic
    fun saveSession(context: Context, email: String, result: JSONObject) {
        val token = result.getString("sessionToken")
        // Each require throws IllegalArgumentException before anything is written, so a rejected
        // reply leaves the previous record untouched.
        require(token.startsWith("skipper_"))
        // expiresAt must be an ISO-8601 instant with a zone such as Z; Instant.parse throws on any
        // other form.
        val expiresAt = Instant.parse(result.getString("expiresAt")).toEpochMilli()
        require(expiresAt > System.currentTimeMillis())
        val userId = result.getString("userId")
        require(userId.isNotBlank())
        val crypto = TokenCrypto(context)
        val session = JSONObject()
            .put("token", token)
            .put("userId", userId)
            .put("email", email.trim())
            .put("expiresAtMs", expiresAt)
            .toString()
        require(session.isNotBlank()) { "Secure token value must not be blank" }
        val editor = crypto.prefs.edit()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Initialising for encryption gives a fresh random IV on each call, which is read back
        // from cipher.iv below and is needed again to decrypt.
        cipher.init(Cipher.ENCRYPT_MODE, TokenCrypto.getOrCreateKey())
        val encrypted = cipher.doFinal(session.toByteArray(Charsets.UTF_8))
        // Stored as "<iv>.<ciphertext>"
        val parts = listOf(cipher.iv, encrypted)
        // apply() writes asynchronously, so the flag is set without waiting for the disk write.
        editor.putString("encrypted_$SESSION", parts.joinToString(".") { Base64.encodeToString(it, Base64.NO_WRAP) }).apply()
        authState.value = true
    }

    @JvmStatic
    fun clearSession(context: Context) {
        // Removes the plain key as well as the encrypted one.
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().remove(SESSION).remove("encrypted_$SESSION").apply()
        authState.value = false
    }
}
