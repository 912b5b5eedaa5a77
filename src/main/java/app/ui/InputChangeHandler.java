/*
 * Applies a new input value to two Compose state holders, with mode choosing how. Mode 0 stores
 * text as is, mode 1 stores a digits-only code of at most six characters, and any other mode
 * switches the settings tab. The first two modes clear the second holder to null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InputChangeHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final MutableState valueState;
    /**
     * Cleared to null on text edits and set to SettingsPage.HOME on some tab changes.
     */
    public final MutableState resetState;

    public InputChangeHandler(MutableState valueState, MutableState resetState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                this.valueState.setValue(text);
                this.resetState.setValue(null);
                break;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Keep only the digits, at most six of them
                StringBuilder stringBuilder = new StringBuilder();
                int length = text.length();
                int i = 0;
                while (i < length) {
                    char ch = text.charAt(i);
                    // ':' is the character right after '9', so this test keeps exactly the
                    // characters '0' through '9'.
                    if ('0' <= ch && ch < ':') {
                        stringBuilder.append(ch);
                    }
                    i = i + 1;
                }
                String digits = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // The cap is applied after filtering. Input "12a-34 567" becomes "1234567" and
                // then "123456"; input with no digits stores an empty string.
                this.valueState.setValue(StringsKt.take(digits, 6));
                this.resetState.setValue(null);
                break;
            }
            default: {
                SettingsTab tab = (SettingsTab) value;
                Intrinsics.checkNotNullParameter(tab, "it");
                this.valueState.setValue(tab);
                // Any tab other than SETTINGS resets the page state to HOME. Choosing SETTINGS
                // leaves the current page as it is.
                if (tab != SettingsTab.SETTINGS) {
                    this.resetState.setValue(SettingsPage.HOME);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
