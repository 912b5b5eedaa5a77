package app.ui;

// Content lambdas for the VPN screen's cards and buttons; index selects which body runs.
public final class PremiumContent implements Q1.f_2 {
    public final int index;
    public final VpnUiState state;

    public PremiumContent(VpnUiState vpnUiState, int index) {
        this.index = index;
        this.state = vpnUiState;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = D1.o_2.a;
        switch (this.index) {
            case 0:
                r.t_2 card = (r.t_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                R1.i_2.e(card, "$this$Card");
                // The body is bypassed only when (changed & 17) == 16 and x() returns true. For
                // example, changed = 16 gives 16 & 17 = 16, so the result depends on x(). Changed
                // = 17 gives 17 and changed = 0 gives 0, so both always run the body.
                if ((intValue & 17) != 16 || !composer.x()) {
                    T.l_2 modifierCompanion = T.l_2.a;
                    T.o_2 padded = androidx.compose.foundation.layout.b_2.f(modifierCompanion, 18.0f);
                    r.O_2 rowPolicy = r.N_2.a(r.j_2.a, T.b_2.n, composer, 48);
                    int currentCompositeKeyHash = composer.P_3;
                    H.m0_2 compositionLocalMap = composer.m();
                    T.o_2 materialized = T.a_2.d(composer, padded);
                    s0.j_2.c.getClass();
                    s0.n_2 layoutNodeFactory = s0.i_2.b;
                    // This U() opens the outer row. It is closed by the second p(true) further
                    // down, after the nested column's own p(true). Moving either p(true) changes
                    // which node the later text is placed in.
                    composer.U();
                    // When O is true a node is created from the factory; otherwise d0() is called.
                    // Both paths are followed by the same setter calls.
                    if (composer.O) {
                        composer.l(layoutNodeFactory);
                    } else {
                        composer.d0();
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, then
                    // the materialized modifier. The nested column and the default card repeat the
                    // same order.
                    H.d_2.Q(composer, s0.i_2.e, rowPolicy);
                    s0.h_2 localMapSetter = s0.i_2.d;
                    H.d_2.Q(composer, localMapSetter, compositionLocalMap);
                    s0.h_2 keyHashSetter = s0.i_2.f;
                    // The key hash is written only when O is true or the value returned by G()
                    // differs from the captured hash. An unchanged hash is not written again.
                    if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(currentCompositeKeyHash))) {
                        A.k_2.l(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter);
                    }
                    s0.h_2 modifierSetter = s0.i_2.c;
                    H.d_2.Q(composer, modifierSetter, materialized);
                    // This second node is opened while the row is still open, so the column
                    // becomes a child of the row.
                    T.o_2 scope = r.P_2.a();
                    r.s_2 columnPolicy = r.q_2.a(r.j_2.c, T.b_2.o, composer, 0);
                    int currentCompositeKeyHash2 = composer.P_3;
                    H.m0_2 compositionLocalMap2 = composer.m();
                    T.o_2 columnMaterialized = T.a_2.d(composer, scope);
                    composer.U();
                    if (composer.O) {
                        composer.l(layoutNodeFactory);
                    } else {
                        composer.d0();
                    }
                    H.d_2.Q(composer, s0.i_2.e, columnPolicy);
                    H.d_2.Q(composer, localMapSetter, compositionLocalMap2);
                    if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(currentCompositeKeyHash2))) {
                        A.k_2.l(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, keyHashSetter);
                    }
                    H.d_2.Q(composer, modifierSetter, columnMaterialized);
                    // The same teal value colors both the title and the trailing arrow.
                    long teal = VpnScreenKt.ColorTeal;
                    E.P1_2.b("Premium", null, teal, k0.c_2.S(20), null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Бета: 1 месяц за 149 ₽", "Beta: 1 month for 149 RUB"), null, VpnScreenKt.ColorMuted, k0.c_2.S(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // This closes the column, so the arrow text below lands in the row next to the
                    // column rather than inside it.
                    composer.p(true);
                    E.P1_2.b("›", null, teal, k0.c_2.S(34), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // This closes the row opened by the first U(). After it, both U() calls in
                    // this branch have been matched.
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                r.P_2 columnScope = (r.P_2) receiver;
                H.p_2 composer2 = (H.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Сбросить поиск", "Clear search"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                r.P_2 columnScope2 = (r.P_2) receiver;
                H.p_2 composer3 = (H.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope2, "$this$OutlinedButton");
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Настроить в Android", "Configure in Android"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.L();
                    break;
                }
            case 3:
                r.P_2 columnScope3 = (r.P_2) receiver;
                H.p_2 composer4 = (H.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope3, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer4.x()) {
                    String russianLabel;
                    String englishLabel;
                    // The label follows checkRunning on the shared state at the moment this body
                    // runs. It switches between the running and idle wording with no other input.
                    if (this.state.diagnosticsRunning) {
                        russianLabel = "Проверяем…";
                        englishLabel = "Checking…";
                    } else {
                        russianLabel = "Запустить проверку";
                        englishLabel = "Run check";
                    }
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, russianLabel, englishLabel), null, 0L, 0L, null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            case 4:
                r.P_2 columnScope4 = (r.P_2) receiver;
                H.p_2 composer5 = (H.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope4, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Экспортировать отчёт", "Export report"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.L();
                    break;
                }
            case 5:
                r.P_2 columnScope5 = (r.P_2) receiver;
                H.p_2 composer6 = (H.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope5, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Отключить", "Disconnect"), null, VpnScreenKt.ColorAlert, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131066);
                    break;
                } else {
                    composer6.L();
                    break;
                }
            case 6:
                r.P_2 columnScope6 = (r.P_2) receiver;
                H.p_2 composer7 = (H.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope6, "$this$Button");
                if ((intValue7 & 17) != 16 || !composer7.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Перейти к оформлению", "Open checkout"), null, 0L, 0L, null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 196608, 0, 131038);
                    break;
                } else {
                    composer7.L();
                    break;
                }
            case 7:
                r.P_2 columnScope7 = (r.P_2) receiver;
                H.p_2 composer8 = (H.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope7, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Не сейчас", "Not now"), null, VpnScreenKt.ColorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 384, 0, 131066);
                    break;
                } else {
                    composer8.L();
                    break;
                }
            case 8:
                r.P_2 columnScope8 = (r.P_2) receiver;
                H.p_2 composer9 = (H.p_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope8, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Изменить", "Change"), null, VpnScreenKt.ColorOnline, k0.c_2.S(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3456, 0, 131058);
                    break;
                } else {
                    composer9.L();
                    break;
                }
            case 9:
                r.P_2 columnScope9 = (r.P_2) receiver;
                H.p_2 composer10 = (H.p_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope9, "$this$TextButton");
                if ((intValue10 & 17) != 16 || !composer10.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Обновить статус подписки", "Refresh subscription status"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 384, 0, 131066);
                    break;
                } else {
                    composer10.L();
                    break;
                }
            case 10:
                r.P_2 columnScope10 = (r.P_2) receiver;
                H.p_2 composer11 = (H.p_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                R1.i_2.e(columnScope10, "$this$TextButton");
                if ((intValue11 & 17) != 16 || !composer11.x()) {
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Повторить", "Retry"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 384, 0, 131066);
                    break;
                } else {
                    composer11.L();
                    break;
                }
            default:
                r.t_2 card2 = (r.t_2) receiver;
                H.p_2 composer12 = (H.p_2) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                R1.i_2.e(card2, "$this$Card");
                if ((intValue12 & 17) != 16 || !composer12.x()) {
                    T.l_2 modifierCompanion2 = T.l_2.a;
                    // The default card has only one column, so its single U() is matched by the
                    // one p(true) at the end of the branch.
                    T.o_2 padded2 = androidx.compose.foundation.layout.b_2.f(modifierCompanion2, 16.0f);
                    r.s_2 columnPolicy2 = r.q_2.a(r.j_2.c, T.b_2.o, composer12, 0);
                    int currentCompositeKeyHash3 = composer12.P_3;
                    H.m0_2 compositionLocalMap3 = composer12.m();
                    T.o_2 materialized2 = T.a_2.d(composer12, padded2);
                    s0.j_2.c.getClass();
                    s0.n_2 layoutNodeFactory2 = s0.i_2.b;
                    composer12.U();
                    if (composer12.O) {
                        composer12.l(layoutNodeFactory2);
                    } else {
                        composer12.d0();
                    }
                    H.d_2.Q(composer12, s0.i_2.e, columnPolicy2);
                    H.d_2.Q(composer12, s0.i_2.d, compositionLocalMap3);
                    s0.h_2 keyHashSetter2 = s0.i_2.f;
                    if (composer12.O || !R1.i_2.a(composer12.G(), Integer.valueOf(currentCompositeKeyHash3))) {
                        A.k_2.l(currentCompositeKeyHash3, composer12, currentCompositeKeyHash3, keyHashSetter2);
                    }
                    H.d_2.Q(composer12, s0.i_2.c, materialized2);
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Пробный доступ", "Free trial"), null, VpnScreenKt.ColorText, 0L, null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 196992, 0, 131034);
                    r.c_2.a(composer12, androidx.compose.foundation.layout.c_2.b(modifierCompanion2, 10.0f));
                    // Unlike the other lines, the status text comes from the whole state passed
                    // with true, not from a fixed pair of strings.
                    E.P1_2.b(VpnScreenKt.trialStatusText(this.state, true), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 384, 0, 131066);
                    E.P1_2.b(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "После пробного периода нужен Premium. Переподключение не продлевает срок.", "Premium is required after the trial. Reconnecting does not extend it."), null, VpnScreenKt.ColorMuted, k0.c_2.S(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3456, 0, 131058);
                    composer12.p(true);
                    break;
                } else {
                    composer12.L();
                    break;
                }
        }
        // The same unit value is returned from every branch, whether the body ran or L() was
        // called.
        return unit;
    }
}
