/*
 * Decrypts tokens sealed with an AES-GCM key that is kept in the Android keystore under a fixed
 * alias and created on first use. decrypt splits the token into IV and ciphertext, decodes both
 * from Base64, and opens them with the key from getOrCreateKey. Both methods are static and reach
 * the keystore directly, so neither needs an instance.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import stdlib.Strings;

public final class TokenCrypto {
   public final SharedPreferences prefs;

   public TokenCrypto(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.prefs = context.getApplicationContext().getSharedPreferences("onetap_auth", Context.MODE_PRIVATE);
   }

   // Envelope format: base64(iv) "." base64(ciphertext)
   public static String decrypt(String token) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
         KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
         CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      String[] delimiters = {"."};
      String delimiter = delimiters[0];
      List parts;
      if (delimiter.length() == 0) {
         Sequence ranges = Strings.rangesDelimitedBy(token, delimiters, false, 2);
         Iterable rangeIterable = SequencesKt.asIterable(ranges);
         ArrayList collected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
         parts = collected;
         Iterator iterator = rangeIterable.iterator();
         while (true) {
            if (!iterator.hasNext()) {
               break;
            }
            collected.add(StringsKt.substring(token, (kotlin.ranges.IntRange) iterator.next()));
         }
      } else {
         // A limit of 2 splits only at the first dot, so "a.b.c" gives ["a", "b.c"]. A token with
         // no dot gives one part and is rejected below.
         parts = StringsKt.split(token, new String[]{delimiter}, false, 2);
      }
      if (parts.size() != 2) {
         throw new IllegalArgumentException("Invalid encrypted token envelope");
      } else {
         // Both halves are decoded with NO_WRAP, and malformed Base64 makes decode throw
         // IllegalArgumentException.
         byte[] iv = Base64.decode((String)parts.get(0), Base64.NO_WRAP);
         byte[] cipherText = Base64.decode((String)parts.get(1), Base64.NO_WRAP);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // The 128-bit tag length must match the one used to encrypt. A tampered token, or one
         // sealed under another key, makes doFinal throw AEADBadTagException.
         cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, iv));
         // The ciphertext must carry the GCM tag appended at its end, since doFinal checks the tag
         // and decrypts in one step.
         byte[] plainText = cipher.doFinal(cipherText);
         Intrinsics.checkNotNullExpressionValue(plainText, "doFinal(...)");
         return new String(plainText, Charsets.UTF_8);
      }
   }

   public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
         NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      SecretKey key = null;
      // The AndroidKeyStore must be loaded before use; it takes no stream or password, hence null.
      keyStore.load(null);
      Key existingKey = keyStore.getKey("onetap_auth_tokens_v1", null);
      // An entry under the alias that is not a secret key is treated as absent, and a new key is
      // generated under the same alias.
      if (existingKey instanceof SecretKey) {
         key = (SecretKey) existingKey;
      }
      if (key != null) {
         return key;
      }
      // Generating through the AndroidKeyStore provider stores the key under the alias, so later
      // calls find it at the lookup above instead of creating another.
      KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // Randomized encryption makes the keystore reject caller-chosen IVs when encrypting, so the
      // IV has to travel inside the envelope.
      generator.init(new KeyGenParameterSpec.Builder("onetap_auth_tokens_v1", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build());
      SecretKey generatedKey = generator.generateKey();
      Intrinsics.checkNotNullExpressionValue(generatedKey, "run(...)");
      return generatedKey;
   }
}
