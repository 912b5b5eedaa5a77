package app.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the signed endpoint manifest: {"payload": base64(JSON), "signature": base64(Ed25519 signature of the payload
 * bytes)}, the payload being {"seq": n, "bases": [...], "lists": [...], "addresses": [...]}. Only a manifest signed
 * with the embedded key is accepted.
 */
public final class EndpointManifest {
    /** The raw Ed25519 public key that endpoint manifests must be signed with. */
    public static final String MANIFEST_KEY = "iMycAQuvAtCM206PdAmKkHbUPc52o+IMt8pNedEhk8w=";

    private EndpointManifest() {
    }

    /** source: 4 for the bundled asset, 6 for the cached file; both are verified alike. */
    public static Endpoints parseSignedManifest(String text, int source) throws Exception {
        JSONObject envelope = new JSONObject(text);
        byte[] payload = Base64.decode(envelope.getString("payload"), Base64.DEFAULT);
        byte[] signature = Base64.decode(envelope.getString("signature"), Base64.DEFAULT);
        byte[] rawKey = Base64.decode(MANIFEST_KEY, Base64.DEFAULT);
        byte[] spki = new byte[EndpointLoader.prefixBytes.length + rawKey.length];
        System.arraycopy(EndpointLoader.prefixBytes, 0, spki, 0, EndpointLoader.prefixBytes.length);
        System.arraycopy(rawKey, 0, spki, EndpointLoader.prefixBytes.length, rawKey.length);
        PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(spki));
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(key);
        verifier.update(payload);
        if (!verifier.verify(signature)) {
            throw new SecurityException("Endpoint manifest signature does not verify");
        }
        JSONObject manifest = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        return new Endpoints(manifest.getLong("seq"), strings(manifest.getJSONArray("bases")),
                strings(manifest.optJSONArray("lists")), strings(manifest.optJSONArray("addresses")));
    }

    private static List strings(JSONArray array) throws Exception {
        ArrayList list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
