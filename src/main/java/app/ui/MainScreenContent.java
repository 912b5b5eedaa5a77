package app.ui;

/**
 * Re-invokes MainScreen with the state, thirty-three captured callbacks, the content slot and four
 * flag words.
 */
public final class MainScreenContent implements Q1.e_2 {
    public final Q1.e_2 content;
    public final int flagsFour;
    public final int flagsOne;
    public final int flagsThree;
    public final int flagsTwo;
    public final Q1.a_2 onBack;
    public final Q1.a_2 onDismissFive;
    public final Q1.a_2 onDismissFour;
    public final Q1.a_2 onDismissOne;
    public final Q1.a_2 onDismissThree;
    public final Q1.a_2 onDismissTwo;
    public final Q1.a_2 onHome;
    public final Q1.a_2 onOpenEight;
    public final Q1.a_2 onOpenFive;
    public final Q1.a_2 onOpenFour;
    public final Q1.a_2 onOpenOne;
    public final Q1.a_2 onOpenSeven;
    public final Q1.c_2 onOpenSix;
    public final Q1.a_2 onOpenThree;
    public final Q1.a_2 onOpenTwo;
    public final Q1.a_2 onSelectEighteen;
    public final Q1.c_2 onSelectEleven;
    public final Q1.c_2 onSelectFifteen;
    public final Q1.c_2 onSelectFive;
    public final Q1.c_2 onSelectFour;
    public final Q1.c_2 onSelectFourteen;
    public final Q1.c_2 onSelectNineteen;
    public final Q1.c_2 onSelectOne;
    public final Q1.c_2 onSelectSeven;
    public final Q1.c_2 onSelectSeventeen;
    public final Q1.c_2 onSelectSix;
    public final Q1.c_2 onSelectSixteen;
    public final Q1.c_2 onSelectTwenty;
    public final Q1.c_2 onSelectTwo;
    public final Q1.c_2 onSelectTwelve;
    public final Q1.c_2 onSelectTen;
    public final Q1.c_2 onSelectThree;
    public final Q1.c_2 onSelectThirteen;
    public final VpnUiState state;

    /**
     * Field names do not follow parameter order; for example, function18 lands in onSelectEleven
     * and actionCallback4 in onDismissFive. The call in g passes the fields in the constructor's
     * parameter order, so position, not name, decides which MainScreen argument each callback
     * reaches. Any reordering must change the constructor and the call together.
     */
    public MainScreenContent(VpnUiState vpnUiState, Q1.a_2 actionCallback, Q1.a_2 actionCallback2, Q1.c_2 function1, Q1.c_2 function12, Q1.c_2 function13, Q1.c_2 function14, Q1.c_2 function15, Q1.c_2 function16, Q1.c_2 function17, Q1.a_2 actionCallback3, Q1.c_2 function18, Q1.c_2 function19, Q1.c_2 function110, Q1.c_2 function111, Q1.c_2 function112, Q1.c_2 function113, Q1.c_2 function114, Q1.c_2 function115, Q1.c_2 function116, Q1.c_2 function117, Q1.a_2 actionCallback4, Q1.a_2 actionCallback5, Q1.a_2 actionCallback6, Q1.a_2 actionCallback7, Q1.a_2 actionCallback8, Q1.c_2 function118, Q1.a_2 actionCallback9, Q1.a_2 actionCallback10, Q1.a_2 actionCallback11, Q1.a_2 actionCallback12, Q1.a_2 actionCallback13, Q1.a_2 actionCallback14, Q1.a_2 actionCallback15, Q1.e_2 function2, int i, int i2, int i3, int i4) {
        this.state = vpnUiState;
        this.onBack = actionCallback;
        this.onHome = actionCallback2;
        this.onSelectOne = function1;
        this.onSelectTwo = function12;
        this.onSelectThree = function13;
        this.onSelectFour = function14;
        this.onSelectFive = function15;
        this.onSelectSix = function16;
        this.onSelectSeven = function17;
        this.onSelectEighteen = actionCallback3;
        this.onSelectEleven = function18;
        this.onSelectFifteen = function19;
        this.onSelectSixteen = function110;
        this.onSelectSeventeen = function111;
        this.onSelectFourteen = function112;
        this.onSelectNineteen = function113;
        this.onSelectTwelve = function114;
        this.onSelectThirteen = function115;
        this.onSelectTen = function116;
        this.onSelectTwenty = function117;
        this.onDismissFive = actionCallback4;
        this.onDismissFour = actionCallback5;
        this.onDismissOne = actionCallback6;
        this.onDismissTwo = actionCallback7;
        this.onDismissThree = actionCallback8;
        this.onOpenSix = function118;
        this.onOpenFive = actionCallback9;
        this.onOpenTwo = actionCallback10;
        this.onOpenOne = actionCallback11;
        this.onOpenThree = actionCallback12;
        this.onOpenFour = actionCallback13;
        this.onOpenSeven = actionCallback14;
        this.onOpenEight = actionCallback15;
        this.content = function2;
        this.flagsOne = i;
        this.flagsTwo = i2;
        this.flagsThree = i3;
        this.flagsFour = i4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // obj2 is only passed through getClass(), which throws if it is null; otherwise its value
        // is ignored.
        H.p_2 composer = (H.p_2) obj;
        ((Number) obj2).getClass();
        // Only the first flag word gets bit 0 forced on. The other three go through T exactly as
        // they were captured.
        int changed = H.d_2.T(this.flagsOne | 1);
        int changed2 = H.d_2.T(this.flagsTwo);
        int changed3 = H.d_2.T(this.flagsThree);
        int changed4 = H.d_2.T(this.flagsFour);
        // lastAction and mainContent are plain aliases of onOpenEight and content, read once just
        // before the call.
        Q1.a_2 lastAction = this.onOpenEight;
        Q1.e_2 mainContent = this.content;
        VpnScreenKt.MainScreen(this.state, this.onBack, this.onHome, this.onSelectOne, this.onSelectTwo, this.onSelectThree, this.onSelectFour, this.onSelectFive, this.onSelectSix, this.onSelectSeven, this.onSelectEighteen, this.onSelectEleven, this.onSelectFifteen, this.onSelectSixteen, this.onSelectSeventeen, this.onSelectFourteen, this.onSelectNineteen, this.onSelectTwelve, this.onSelectThirteen, this.onSelectTen, this.onSelectTwenty, this.onDismissFive, this.onDismissFour, this.onDismissOne, this.onDismissTwo, this.onDismissThree, this.onOpenSix, this.onOpenFive, this.onOpenTwo, this.onOpenOne, this.onOpenThree, this.onOpenFour, this.onOpenSeven, lastAction, mainContent, composer, changed, changed2, changed3, changed4);
        return D1.o_2.a;
    }
}
