/*
 * Passes a fixed language code to the callback when clicked, chosen by index: an empty string for
 * 0, "ru" for 1 and "en" for any other value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LanguageSelectAction implements Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;

    public LanguageSelectAction(int index, kotlin.jvm.functions.Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.callback.invoke("");
                break;
            case 1:
                this.callback.invoke("ru");
                break;
            // Any index other than 0 and 1, including a negative one, selects "en".
            default:
                this.callback.invoke("en");
                break;
        }
        return Unit.INSTANCE;
    }
}
