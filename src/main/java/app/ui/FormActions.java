package app.ui;

import android.content.Context;
import android.content.Intent;

import app.vpn.ReferralState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * mode chooses the action, and the type each field must hold depends on it. Mode 0 needs three
 * MutableState values, mode 1 follows the second constructor, and any other mode needs a language
 * String, a ReferralState and a Context.
 */
public final class FormActions implements Function0 {
    public final int mode;
    public final Object state;
    public final Object subject;
    public final Object target;

    public FormActions(Object state, Object subject, Object target, int mode) {
        this.mode = mode;
        this.state = state;
        this.subject = subject;
        this.target = target;
    }

    /**
     * This constructor always sets mode 1. Its argument order differs from the field order: state
     * gets premiumVisible and subject gets the VpnUiState.
     */
    public FormActions(VpnUiState uiState, Function0 onDismissPrompt, MutableState premiumVisible) {
        this.mode = 1;
        this.subject = uiState;
        this.target = onDismissPrompt;
        this.state = premiumVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.state).setValue("");
                ((MutableState) this.subject).setValue("");
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                if (((VpnUiState) this.subject).premiumPromptVisible) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            default:
                ReferralState referralState = (ReferralState) this.subject;
                String link = referralState.link;
                String code = referralState.code;
                // Here state holds the language, and the referral link and code are concatenated
                // into both texts.
                String shareText = VpnScreenKt.pickLocalized((String) this.state, "Попробуй SKIPPER — 5 дней бесплатно, дальше 149 ₽ в месяц. Скачай: " + link + " и введи мой код " + code + " в разделе «Доступ».", "Try SKIPPER — 5 days free, then 149 RUB a month. Get it: " + referralState.link + " and enter my code " + code + " under Access.");
                Intent chooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", shareText), null);
                ((Context) this.target).startActivity(chooser);
                return Unit.INSTANCE;
        }
    }
}
