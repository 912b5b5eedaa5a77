/*
 * Captures a label and flags. When invoked with a Composer, it replays one of three composables
 * that each take a single String: AutostartHintCard for variants 0 and 1, BatteryHintCard for 2,
 * and SectionHeader for 3 and every other value. The caller's changed argument is ignored; the
 * stored flags with the low bit set are passed instead. Some variants run identical bodies, so
 * choosing 0 over 1, or 3 over 4, makes no visible difference.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SimpleActionWrapper implements Function2 {
    public final int variant;
    public final String label;
    public final int changedFlags;

    /**
     * Variants 0 and 1 share this exact body.
     */
    private final Object invoke$lambda$0(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.AutostartHintCard(this.label, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$1(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.AutostartHintCard(this.label, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$2(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only variant 2 shows the battery hint.
        VpnScreenKt.BatteryHintCard(this.label, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$3(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Variant 3 and the default branch both show SectionHeader with the label.
        VpnScreenKt.SectionHeader(this.label, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$4(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.SectionHeader(this.label, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * Flags and variant come before the label here, unlike the other wrappers, which take their
     * values first.
     */
    public SimpleActionWrapper(int changedFlags, int variant, String label) {
        this.variant = variant;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                return invoke$lambda$0((Composer) composerArg, ((Number) changedArg).intValue());
            case 1:
                return invoke$lambda$1((Composer) composerArg, ((Number) changedArg).intValue());
            case 2:
                return invoke$lambda$2((Composer) composerArg, ((Number) changedArg).intValue());
            case 3:
                return invoke$lambda$3((Composer) composerArg, ((Number) changedArg).intValue());
            // Covers 4 and every value above 3 or below 0.
            default:
                return invoke$lambda$4((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
