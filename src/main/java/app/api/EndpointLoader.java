/*
 * Produces the API endpoint set from two signed manifests, one bundled as an app asset and one
 * stored as endpoints.json in the app's files directory, and keeps the one with the higher seq. A
 * read or parse failure removes that source as a candidate rather than raising an error. When both
 * sources fail, a default Endpoints with seq 0 and a single base is returned. The preferences
 * opened here are also read by ActionTask for the remembered base.
 */
package app.api;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.text.Charsets;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;

public final class EndpointLoader {

    // DER header of an Ed25519 SubjectPublicKeyInfo
    public static final byte[] prefixBytes = {48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0};
    public final Context context;
    /**
     * Only loadEndpoints reads this file and nothing here writes it, so when the file is missing
     * the bundled manifest is the only candidate.
     */
    public final File endpointsFile;
    public final SharedPreferences prefs;

    public EndpointLoader(Context context) {
        // The application context is kept so the loader does not hold on to the shorter-lived
        // context it was given.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.endpointsFile = new File(applicationContext.getFilesDir(), "endpoints.json");
        this.prefs = applicationContext.getSharedPreferences("onetap_endpoints", Context.MODE_PRIVATE);
    }

    public final Endpoints loadEndpoints() {
        Object bundled;
        try {
            InputStream stream = this.context.getAssets().open("endpoints.json");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE);
            String manifest;
            try {
                manifest = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable readError) {
                // closeFinally closes the reader and attaches any close failure to the read error
                // before that error is rethrown.
                CloseableKt.closeFinally(bufferedReader, readError);
                throw readError;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            bundled = EndpointManifest.parseSignedManifest(manifest, 4);
        } catch (Throwable error) {
            bundled = ResultKt.createFailure(error);
        }
        Endpoints bundledEndpoints = (Endpoints) (bundled instanceof Failure ? null : bundled);
        Object cached;
        try {
            cached = EndpointManifest.parseSignedManifest(FilesKt.readText(this.endpointsFile, Charsets.UTF_8), 6);
        } catch (Throwable error) {
            cached = ResultKt.createFailure(error);
        }
        // Cached comes before bundled, and the search below replaces only on a strictly larger
        // seq, so a tie goes to the cached manifest: cached 7 and bundled 7 gives cached, while
        // bundled 9 wins.
        Endpoints[] candidates = {(Endpoints) (cached instanceof Failure ? null : cached), bundledEndpoints};
        ArrayList parsed = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Endpoints candidate = candidates[i];
            if (candidate != null) {
                parsed.add(candidate);
            }
        }
        // Keep the first candidate with the highest sequence number
        Object newest = null;
        Iterator iterator = parsed.iterator();
        if (iterator.hasNext()) {
            newest = iterator.next();
            if (iterator.hasNext()) {
                long maxSeq = ((Endpoints) newest).seq;
                do {
                    Object next = iterator.next();
                    long seq = ((Endpoints) next).seq;
                    if (maxSeq < seq) {
                        newest = next;
                        maxSeq = seq;
                    }
                } while (iterator.hasNext());
            }
        }
        Endpoints endpoints = (Endpoints) newest;
        if (endpoints != null) {
            return endpoints;
        }
        // The fallback base comes from a system property when it is set, else from the default API
        // base; lists and addresses are empty.
        return new Endpoints(0L, CollectionsKt.listOf(System.getProperty("ixvidor.api.base", "https://api.service.example/client")), EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

}
