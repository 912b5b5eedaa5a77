/*
 * Coroutine body that measures API round-trip time. It sends one to five GET requests to a health
 * URL through the first ApiAttempt's opener, times each in milliseconds and returns the median as
 * a Long. Every request must answer 2xx; a single failure or timeout ends the probe with an
 * exception instead of a partial result. Cancellation is checked before each request, and the
 * requests run without suspending, so the calling thread is blocked while they run.
 */
package app.api;

import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;

public final class LatencyProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int sampleCount;
    public final ApiClient client;
    public final String healthCheckUrl;

    public LatencyProbe(int sampleCount, ApiClient client, String healthCheckUrl, Continuation continuation) {
        super(2, continuation);
        this.sampleCount = sampleCount;
        this.client = client;
        this.healthCheckUrl = healthCheckUrl;
    }

    /**
     * Each invoke builds a fresh instance through create, so one LatencyProbe can be started
     * several times.
     */
    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((LatencyProbe) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LatencyProbe(this.sampleCount, this.client, this.healthCheckUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The sample count is clamped: 0 becomes 1 and 8 becomes 5.
            int count = RangesKt.coerceIn(this.sampleCount, 1, 5);
            ApiClient client = this.client;
            // Only the first attempt is probed. With none, the default base is used with
            // client.openConnection as the opener.
            ApiAttempt attempt = (ApiAttempt) CollectionsKt.firstOrNull((List) client.attempts.invoke());
            if (attempt == null) {
                attempt = new ApiAttempt("https://api.service.example/client", client.openConnection);
            }
            ListBuilder samples = new ListBuilder(10);
            for (int i = 0; i < count; i++) {
                CoroutineContext context = getContext();
                Intrinsics.checkNotNull(context);
                // ensureActive throws CancellationException once the job is cancelled, so a
                // cancelled probe stops between samples.
                JobKt.ensureActive(context);
                // A healthCheckUrl replaces the base plus /health entirely.
                URL url = new URL(this.healthCheckUrl != null ? this.healthCheckUrl : attempt.baseUrl + "/health");
                HttpURLConnection connection = (HttpURLConnection) attempt.open.invoke(url);
                connection.setRequestMethod("GET");
                // Connect and read each time out after 2500 ms; a timeout throws and ends the
                // whole probe.
                connection.setConnectTimeout(2500);
                connection.setReadTimeout(2500);
                connection.setUseCaches(false);
                if (!StringsKt.isBlank("")) {
                    connection.setRequestProperty("X-OneTap-Debug-Gateway", "");
                }
                // Timing starts before getResponseCode and stops after the body is drained, so
                // each sample covers connecting, the request and reading the full response.
                long startNanos = System.nanoTime();
                try {
                    int responseCode = connection.getResponseCode();
                    // A non-2xx response is still drained from the error stream before the status
                    // check throws.
                    InputStream inputStream = 200 <= responseCode && responseCode < 300 ? connection.getInputStream() : connection.getErrorStream();
                    if (inputStream != null) {
                        try {
                            ByteArrayOutputStream body = new ByteArrayOutputStream(Math.max(ConstantsKt.DEFAULT_BUFFER_SIZE, inputStream.available()));
                            byte[] buffer = new byte[ConstantsKt.DEFAULT_BUFFER_SIZE];
                            for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                                body.write(buffer, 0, read);
                            }
                            // The body bytes are read only to finish the response and are then
                            // discarded.
                            Intrinsics.checkNotNullExpressionValue(body.toByteArray(), "toByteArray(...)");
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(inputStream, readError);
                            throw readError;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                    }
                    if (200 > responseCode || responseCode >= 300) {
                        throw new IllegalStateException("VPN server health check failed");
                    }
                    // Elapsed nanoseconds become whole milliseconds with a floor of 1: 400
                    // microseconds gives 0 and then 1, and 37.8 ms gives 37.
                    samples.add(new Long(RangesKt.coerceAtLeast((System.nanoTime() - startNanos) / 1000000L, 1L)));
                } catch (Throwable error) {
                    connection.disconnect();
                    throw error;
                }
                connection.disconnect();
            }
            List builtSamples = CollectionsKt.build(samples);
            Intrinsics.checkNotNullParameter(builtSamples, "samples");
            if (builtSamples.isEmpty()) {
                throw new IllegalArgumentException("At least one latency sample is required");
            }
            // Median of the measured round-trip times
            List sorted = CollectionsKt.sorted(builtSamples);
            long median = ((Number) sorted.get(sorted.size() / 2)).longValue();
            return new Long(median);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
