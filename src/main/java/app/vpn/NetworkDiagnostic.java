/*
 * Immutable pair of an optional observed IP string and a check-time string, compared and hashed on
 * both.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkDiagnostic {

    public final String observedIp;

    public final String checkedAt;

    public NetworkDiagnostic(String observedIp, String checkedAt) {
        this.observedIp = observedIp;
        this.checkedAt = checkedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkDiagnostic)) {
            return false;
        }
        NetworkDiagnostic networkDiagnostic = (NetworkDiagnostic) obj;
        // Both fields must match, and a differing observedIp returns false before checkedAt is
        // compared.
        if (Intrinsics.areEqual(this.observedIp, networkDiagnostic.observedIp)) {
            return Intrinsics.areEqual(this.checkedAt, networkDiagnostic.checkedAt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // observedIp may be null and then adds 0, but checkedAt is dereferenced directly and must
        // be non-null; with observedIp null the hash equals checkedAt.hashCode().
        String observedIp = this.observedIp;
        return this.checkedAt.hashCode() + ((observedIp == null ? 0 : observedIp.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "NetworkDiagnostic(observedIp=" + this.observedIp + ", checkedAt=" + this.checkedAt + ")";
    }
}
