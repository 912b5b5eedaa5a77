/*
 * Value that pairs an app label with its package name, with equality, hashing and text built from
 * both fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppInfo {
    public final String label;
    public final String packageName;

    public InstalledAppInfo(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledAppInfo)) {
            return false;
        }
        InstalledAppInfo other = (InstalledAppInfo) obj;
        if (!Intrinsics.areEqual(this.label, other.label) || !Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes label*31 + packageName and calls hashCode on both fields, so hashing needs both
        // to be non-null, although equals accepts nulls.
        return this.packageName.hashCode() + (this.label.hashCode() * 31);
    }

    public String toString() {
        return "InstalledAppInfo(label=" + this.label + ", packageName=" + this.packageName + ")";
    }
}
