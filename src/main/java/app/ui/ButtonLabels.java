package app.ui;

import com.ixvidor.app.R;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Six button labels for row-scoped content, chosen by variant. The static fields are declared out
 * of order, but labelOne to labelSix map to variants 0 to 5.
 */
public final class ButtonLabels implements Function3 {
    public static final ButtonLabels labelFive = new ButtonLabels(4);
    public static final ButtonLabels labelFour = new ButtonLabels(3);
    public static final ButtonLabels labelOne = new ButtonLabels(0);
    public static final ButtonLabels labelSix = new ButtonLabels(5);
    public static final ButtonLabels labelThree = new ButtonLabels(2);
    public static final ButtonLabels labelTwo = new ButtonLabels(1);
    public final int variant;

    public ButtonLabels(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The mask 17 tests bits 0 and 4. The label is skipped only when bit 4 is set and
                // bit 0 is clear, so 16 or 18 can skip, while 0 or 17 always draw.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Skip the group when nothing changed and the composer allows skipping
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_button_enter, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_button_cancel, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.audit_export_title, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_button_delete, composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_action_license, composer5, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The default branch covers variant 5 and anything above it. It draws fixed text in
            // ColorOnline instead of a string resource. Its flag and mask arguments, 390 and
            // 131066, differ from the others' 0 and 131070, so keep them in step if the text call
            // changes.
            default:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    TextKt.Text("provider.example/licenses.html", null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 390, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
