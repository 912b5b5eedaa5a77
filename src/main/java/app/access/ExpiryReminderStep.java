package app.access;


import java.time.Instant;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The next reminder alarm: its step, when it fires, and the due steps passed over to reach it,
 * which are stored as sent before the alarm is armed. [skipped] is empty when nothing was passed
 * over.
 */
public final class ExpiryReminderStep {
    /**
     * Days before expiry. 0 means the expiry moment itself.
     */
    public final int step;
    public final Instant at;
    public final Set skipped;

    public ExpiryReminderStep(int step, Instant at, Set skipped) {
        Intrinsics.checkNotNullParameter(at, "at");
        this.step = step;
        this.at = at;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiryReminderStep)) {
            return false;
        }
        ExpiryReminderStep that = (ExpiryReminderStep) other;
        if (this.step != that.step) {
            return false;
        }
        if (!Intrinsics.areEqual(this.at, that.at)) {
            return false;
        }
        return Intrinsics.areEqual(this.skipped, that.skipped);
    }

    @Override
    public final int hashCode() {
        // Mixes step, at and skipped with factor 31, the same fields equals compares. Equal
        // objects therefore hash alike.
        return this.skipped.hashCode() + ((this.at.hashCode() + (Integer.hashCode(this.step) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text shows all three fields, so two steps armed at the same instant still differ by
        // step and skipped.
        return "Next(step=" + this.step + ", at=" + this.at + ", skipped=" + this.skipped + ")";
    }
}
