/*
 * Pairs an API base URL with the function that opens a connection to a URL under it; ActionTask
 * builds lists of these and LatencyProbe probes the first one.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAttempt {
    public final String baseUrl;
    public final Function1 open;

    public ApiAttempt(String baseUrl, Function1 open) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(open, "open");
        this.baseUrl = baseUrl;
        this.open = open;
    }

    /**
     * Two attempts are equal when both the base and the opener are equal; opener equality is
     * whatever the function object's equals decides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAttempt)) {
            return false;
        }
        ApiAttempt other = (ApiAttempt) obj;
        if (!Intrinsics.areEqual(this.baseUrl, other.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.open, other.open)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the baseUrl hash plus the opener hash, built from the same two fields
     * that equals compares.
     */
    @Override
    public final int hashCode() {
        return this.open.hashCode() + (this.baseUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApiAttempt(baseUrl=" + this.baseUrl + ", open=" + this.open + ')';
    }
}
