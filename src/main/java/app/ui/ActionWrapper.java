/*
 * Holds up to three captured arguments and a variant number. When invoked with a Composer, it
 * re-runs one of four VpnScreenKt composables with those arguments. invoke picks the composable by
 * variant: 0 gives tabContent, 1 gives HintCard, 2 gives ReferralSection, and any other value
 * gives StatusRow. Each branch casts first, second and third to the types its composable needs, so
 * the constructor used and the values given must suit the variant or a ClassCastException follows
 * at invoke time. The incoming changed int is converted but not used; each branch passes the
 * stored flags with the low bit set instead.
 */
package app.ui;

import app.vpn.ReferralState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ActionWrapper implements Function2 {
    /**
     * Flags as given at construction; each branch ORs in 1 and runs the result through Compose's
     * updateChangedFlags on every call, so this field itself never changes.
     */
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    /**
     * Suits variants 1 and 3, whose second and third values are Strings; for StatusRow the value
     * given as first must also be a Boolean, or the cast in showStatusRow throws.
     */
    public ActionWrapper(String second, Object first, String third, int changedFlags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    private final Object showTabContent(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.tabContent((SettingsTab) this.first, (String) this.second, (Function1) this.third, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showHintCard(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // HintCard receives second before first, so the String stored in second becomes its first
        // argument.
        VpnScreenKt.HintCard((String) this.second, (String) this.first, (String) this.third, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showReferralSection(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.ReferralSection((VpnUiState) this.first, (ReferralState) this.second, (Function1) this.third, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showStatusRow(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // As with HintCard, the call order is second, first, third, and first is cast to Boolean.
        VpnScreenKt.StatusRow((String) this.second, (Boolean) this.first, (String) this.third, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * Suits variants 0 and 2, where third is a Function1 callback passed on as the last value
     * argument.
     */
    public ActionWrapper(Object first, Object second, Function1 third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0, 1 and 2 are tested; every other variant value reaches StatusRow.
        switch (this.variant) {
            case 0:
                return showTabContent((Composer) composerArg, ((Number) changedArg).intValue());
            case 1:
                return showHintCard((Composer) composerArg, ((Number) changedArg).intValue());
            case 2:
                return showReferralSection((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                return showStatusRow((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
