package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-invokes MainScreen with the state, thirty-three captured callbacks, the content slot and four
 * flag words.
 */
public final class MainScreenContent implements Function2 {
    public final Function2 content;
    public final int flagsFour;
    public final int flagsOne;
    public final int flagsThree;
    public final int flagsTwo;
    public final Function0 onBack;
    public final Function0 onDismissFive;
    public final Function0 onDismissFour;
    public final Function0 onDismissOne;
    public final Function0 onDismissThree;
    public final Function0 onDismissTwo;
    public final Function0 onHome;
    public final Function0 onOpenEight;
    public final Function0 onOpenFive;
    public final Function0 onOpenFour;
    public final Function0 onOpenOne;
    public final Function0 onOpenSeven;
    public final Function1 onOpenSix;
    public final Function0 onOpenThree;
    public final Function0 onOpenTwo;
    public final Function0 onSelectEighteen;
    public final Function1 onSelectEleven;
    public final Function1 onSelectFifteen;
    public final Function1 onSelectFive;
    public final Function1 onSelectFour;
    public final Function1 onSelectFourteen;
    public final Function1 onSelectNineteen;
    public final Function1 onSelectOne;
    public final Function1 onSelectSeven;
    public final Function1 onSelectSeventeen;
    public final Function1 onSelectSix;
    public final Function1 onSelectSixteen;
    public final Function1 onSelectTwenty;
    public final Function1 onSelectTwo;
    public final Function1 onSelectTwelve;
    public final Function1 onSelectTen;
    public final Function1 onSelectThree;
    public final Function1 onSelectThirteen;
    public final VpnUiState state;

    /**
     * Field names do not follow parameter order; for example, function18 lands in onSelectEleven
     * and actionCallback4 in onDismissFive. The call in g passes the fields in the constructor's
     * parameter order, so position, not name, decides which MainScreen argument each callback
     * reaches. Any reordering must change the constructor and the call together.
     */
    public MainScreenContent(VpnUiState vpnUiState, Function0 actionCallback, Function0 actionCallback2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function0 actionCallback3, Function1 function18, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function1 function113, Function1 function114, Function1 function115, Function1 function116, Function1 function117, Function0 actionCallback4, Function0 actionCallback5, Function0 actionCallback6, Function0 actionCallback7, Function0 actionCallback8, Function1 function118, Function0 actionCallback9, Function0 actionCallback10, Function0 actionCallback11, Function0 actionCallback12, Function0 actionCallback13, Function0 actionCallback14, Function0 actionCallback15, Function2 function2, int i, int i2, int i3, int i4) {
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
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is only passed through getClass(), which throws if it is null; otherwise its value
        // is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // Only the first flag word gets bit 0 forced on. The other three go through T exactly as
        // they were captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsOne | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsTwo);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flagsThree);
        int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flagsFour);
        // lastAction and mainContent are plain aliases of onOpenEight and content, read once just
        // before the call.
        Function0 lastAction = this.onOpenEight;
        Function2 mainContent = this.content;
        VpnScreenKt.MainScreen(this.state, this.onBack, this.onHome, this.onSelectOne, this.onSelectTwo, this.onSelectThree, this.onSelectFour, this.onSelectFive, this.onSelectSix, this.onSelectSeven, this.onSelectEighteen, this.onSelectEleven, this.onSelectFifteen, this.onSelectSixteen, this.onSelectSeventeen, this.onSelectFourteen, this.onSelectNineteen, this.onSelectTwelve, this.onSelectThirteen, this.onSelectTen, this.onSelectTwenty, this.onDismissFive, this.onDismissFour, this.onDismissOne, this.onDismissTwo, this.onDismissThree, this.onOpenSix, this.onOpenFive, this.onOpenTwo, this.onOpenOne, this.onOpenThree, this.onOpenFour, this.onOpenSeven, lastAction, mainContent, composer, changed, changed2, changed3, changed4);
        return Unit.INSTANCE;
    }
}
