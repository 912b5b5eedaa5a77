/*
 * Keeps short-lived private keys in app-private SharedPreferences, each sealed with AES-256-GCM
 * under a wrapping key held in the Android keystore. putKey encrypts a non-blank key string and
 * stores its Base64 IV, ciphertext and a creation time as a JSON string under the caller's id.
 * takeKey reads that JSON back, decrypts it and deletes the entry, so each stored key can be taken
 * once. Both methods get the wrapping key through getOrCreateWrapKey, which generates the key on
 * first use. Both are synchronized on the instance, so a put and a take on one instance never
 * interleave.
 */
package app.vpn.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class EphemeralKeyStore {
    /**
     * Holds one JSON entry per id, and the id string itself is the preference key.
     */
    public final SharedPreferences prefs;

    public EphemeralKeyStore(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getApplicationContext().getSharedPreferences("onetap_ephemeral_vpn_keys", Context.MODE_PRIVATE);
    }

    // Returns the AES wrapping key from the Android keystore, creating it (encrypt | decrypt, GCM) if missing.
    public static SecretKey getOrCreateWrapKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        // The AndroidKeyStore has to be loaded, with a null parameter, before any of its entries
        // can be read.
        keyStore.load(null);
        Key key = keyStore.getKey("onetap_ephemeral_vpn_key_wrap_v1", null);
        // Anything under the alias that is not a SecretKey counts as missing, and control falls
        // through to generating a key under that alias.
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The spec fixes GCM, no padding and 256 bits, so every cipher that uses this key must be
        // AES/GCM/NoPadding, as in putKey and takeKey.
        keyGenerator.init(new KeyGenParameterSpec.Builder("onetap_ephemeral_vpn_key_wrap_v1", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build());
        // The key is created inside the keystore under the alias, so later calls get it back from
        // getKey instead of generating a new one.
        return keyGenerator.generateKey();
    }

    // Decrypts the stored key; the entry is removed afterwards whether or not decryption succeeds.
    public final synchronized String takeKey(String id) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        String stored = this.prefs.getString(id, null);
        // A missing id throws before the try is entered, so the finally-block removal does not run
        // in that case.
        if (stored == null) {
            throw new IllegalStateException("Temporary VPN key is unavailable");
        }
        try {
            // A malformed JSON string, or a failed GCM tag check (for example when the wrapping
            // key differs from the one used in putKey), throws here or in doFinal, and the finally
            // block still deletes the entry.
            JSONObject object = new JSONObject(stored);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag must match what encryption produced, and NO_WRAP matches putKey.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateWrapKey(), new GCMParameterSpec(128, Base64.decode(object.getString("iv"), Base64.NO_WRAP)));
            byte[] plain = cipher.doFinal(Base64.decode(object.getString("ciphertext"), Base64.NO_WRAP));
            // Decoding as UTF-8 mirrors the getBytes call in putKey, so the string round-trips
            // unchanged.
            return new String(plain, Charsets.UTF_8);
        } finally {
            // apply updates the in-memory preferences at once, so a second takeKey for the same id
            // throws IllegalStateException even before the disk write finishes.
            this.prefs.edit().remove(id).apply();
        }
    }

    // Encrypts the key with the wrapping key and stores iv, ciphertext and creation time as JSON.
    public final synchronized void putKey(String id, String privateKey) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // isBlank also rejects whitespace-only input such as "  ", and both checks run before any
        // keystore or cipher work.
        if (StringsKt.isBlank(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (StringsKt.isBlank(privateKey)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the provider picks one, and getIV() reads it back for storage.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateWrapKey());
        byte[] bytes = privateKey.getBytes(Charsets.UTF_8);
        // With GCM the output is the plaintext bytes followed by the authentication tag, and
        // takeKey checks a 128-bit tag; a 44-byte key therefore gives 60 bytes.
        byte[] encrypted = cipher.doFinal(bytes);
        // NO_WRAP keeps each Base64 value on one line. createdAt is epoch milliseconds, and
        // takeKey does not read it.
        JSONObject object = new JSONObject().put("iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP))
                .put("ciphertext", Base64.encodeToString(encrypted, Base64.NO_WRAP)).put("createdAt", System.currentTimeMillis());
        // putString replaces any earlier entry stored under the same id.
        this.prefs.edit().putString(id, object.toString()).apply();
    }
}
