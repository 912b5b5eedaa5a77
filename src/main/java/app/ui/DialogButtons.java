/*
 * Supplies the text content for a set of dialog buttons as one Function3 over a row receiver, a
 * Composer and a change mask, with the constructor's index choosing which label invoke draws.
 * Every branch follows the same steps: cast the three arguments, require a non-null receiver, skip
 * the group when the mask and the composer allow it, and otherwise emit one TextKt.Text and return
 * Unit. Most branches pass the language field with a Russian and an English string to
 * VpnScreenKt.pickLocalized. Case 7 shows the field's own text, and a fallback after the switch
 * covers every index outside 0 to 9.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Button and TextButton content labels, selected by index; most are localized to language.
public final class DialogButtons implements Function3 {
    /**
     * Passed to pickLocalized in every branch except case 7, where its text is drawn directly
     * after a prefix.
     */
    public final String language;
    /**
     * Fixed at construction. Values 0 to 9 select a case, and any other value, negative ones
     * included, reaches the Button label after the switch.
     */
    public final int index;

    public DialogButtons(String language, int index) {
        this.index = index;
        this.language = language;
    }
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // No case falls through to the next one, because each case returns Unit. So only an index
        // without a case reaches the code after the switch.
        switch (this.index) {
            case 0: {
                // The casts run before any check, so a receiver that is not a RowScope, or a
                // changedArg that is not a Number, throws ClassCastException.
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The name given here is the one reported if rowScope is null. It reads TextButton
                // in every indexed case except 8, and case 8 and the fallback use Button.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Skipping needs both the masked bits to equal 16 and composer.getSkipping() to be
                // true. With changed = 16, 16 & 0x11 is 16, so the group is skipped if the
                // composer allows it. With changed = 17, the result is 17 and the text is emitted
                // again. Every later branch repeats this test.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Muted colour at the default weight. Cases 2 and 9 use the same styling with the
                // Later pair.
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Готово", "Done"), null, VpnScreenKt.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Bold text in colorText. Case 3 draws its Allow label in the same style.
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Открыть настройки", "Open settings"), null, VpnScreenKt.colorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Позже", "Later"), null, VpnScreenKt.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Разрешить", "Allow"), null, VpnScreenKt.colorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 4 uses colorText like cases 1 and 3, but without the bold weight.
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Закрыть", "Close"), null, VpnScreenKt.colorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Teal and bold. Case 6 shares this style for its Apply label.
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Поделиться", "Share"), null, VpnScreenKt.colorTeal, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Применить", "Apply"), null, VpnScreenKt.colorTeal, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This is the only case that shows the field itself (here a title), prefixed with
                // "‹  ", instead of passing it to pickLocalized. It is also the only one that passes
                // a size, built from 22.
                TextKt.Text("‹  " + this.language, null, VpnScreenKt.colorOnline, TextUnitKt.getSp(22), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 8 passes 0L where the TextButton cases pass a VpnScreenKt colour. It keeps
                // only the bold weight.
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Скачать новую версию", "Download the new version"), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 9 draws exactly what case 2 draws, so either index gives the muted Later
                // label.
                TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Позже", "Later"), null, VpnScreenKt.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return Unit.INSTANCE;
            }
        }
        // Reached only for an index with no case, for example -1 or 10.
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The fallback label passes 0L for the colour and null for the weight, so it sets none of
        // the styling the indexed cases use.
        TextKt.Text(VpnScreenKt.pickLocalized(this.language, "Понятно, продолжить", "Understand and continue"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
