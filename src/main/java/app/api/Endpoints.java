/*
 * Value class holding a manifest's seq, its API bases, lists and addresses, with equality, hashing
 * and a text form over all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Endpoints {
    public final List addresses;
    public final List bases;
    public final Object lists;
    /**
     * EndpointLoader keeps the candidate with the larger seq; its fallback uses 0.
     */
    public final long seq;

    /**
     * Only addresses is null-checked here; bases and lists are stored as given.
     */
    public Endpoints(long seq, List bases, List lists, List addresses) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        this.seq = seq;
        this.bases = bases;
        this.lists = lists;
        this.addresses = addresses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoints)) {
            return false;
        }
        Endpoints other = (Endpoints) obj;
        if (this.seq != other.seq) {
            return false;
        }
        if (!this.bases.equals(other.bases)) {
            return false;
        }
        if (!this.lists.equals(other.lists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, other.addresses)) {
            return false;
        }
        return true;
    }

    /**
     * Folds seq, bases, lists and addresses in that order with multiplier 31, over the same fields
     * that equals compares.
     */
    @Override
    public final int hashCode() {
        return this.addresses.hashCode() + ((this.lists.hashCode() + ((this.bases.hashCode() + (Long.hashCode(this.seq) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Endpoints(seq=" + this.seq + ", bases=" + this.bases + ", lists=" + this.lists + ", addresses=" + this.addresses + ')';
    }
}
