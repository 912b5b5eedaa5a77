/*
 * Drives a hand-written Java composable through the real Compose runtime inside a Robolectric
 * activity and checks the result through the semantics tree. Counter emits a column node by hand
 * on the Composer it receives, remembers a counter state, and calls Text and a material3 Button.
 * The test hosts it in a ComposeView and idles the main looper so composition and layout run. It
 * then finds nodes by text with the recursive find helper, fires the button's semantics click
 * action and idles again so the state change recomposes the count.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.ComposeView;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Real Compose drives Java content written the way the app's content lambdas are (a Function2 on the real
 * Composer, Text and Button through their adapters or real functions); the column carries the app's semantics
 * block SemanticsLabel.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaContentLambdaTest {

    /** A column with the count and a material3 Button, written the way the app's content lambdas are. */
    static final class Counter implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // When the caller reports unchanged parameters in the low two bits and the composer is
            // skipping, the whole group is skipped and the previous output stays; without this the
            // column would be rebuilt on every parent recomposition.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The remembered slot sits in its own replace group keyed 1, so the state is found at
            // the same slot position on each recomposition.
            composer.startReplaceGroup(1);
            Object remembered = composer.rememberedValue();
            // The Empty sentinel means nothing was stored yet, which holds only on first
            // composition; later passes reuse the same MutableState, so the click's increment
            // survives recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState count = (MutableState) remembered;
            composer.endReplaceGroup();
            // Top arrangement and start alignment give a plain vertical stack, the count text
            // above the button.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The modifier chain is semantics then padding of 8, resolved against this composer
            // before the node is set up; the semantics block is what the test later expects to
            // find as the "Earth" content description.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, PaddingKt.padding(
                    SemanticsModifierKt.semantics(Modifier.Companion, false, new SemanticsLabel("en", 1)), 8));
            // Node emission keeps a fixed order: start, create or reuse, set properties, emit
            // children, then endNode; the Text and Button calls between the setters and endNode
            // become this column's children.
            composer.startReusableNode();
            // Inserting is true on first composition, so the node is constructed once; on
            // recomposition useNode takes the existing node and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            // The compound key hash is kept in the slot table and reapplied to the node only on
            // insert or when it differs from the stored one, sparing a node update on ordinary
            // recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            TextKt.Text("Count: " + count.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Reads the state at click time instead of capturing a number, so each click adds one
            // to the current value: 0 becomes 1, which invalidates the composition reading it.
            Function0 onClick = () -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            };
            // The label runs with the Button's RowScope as receiver; the null check mirrors a
            // Kotlin receiver check and the only child it emits is the "Add" text.
            Function3 label = (scope, labelComposer, changed) -> {
                Intrinsics.checkNotNullParameter((RowScope) scope, "$this$Button");
                TextKt.Text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) labelComposer, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            // The label is wrapped by rememberComposableLambda under key 2, so the same lambda
            // instance is kept across recompositions of the column.
            ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2, true, label, composer, 0), composer, 805306368, 510);
            composer.endNode();
            return Unit.INSTANCE;
        }
    }

    /**
     * Depth-first search returning the first node in pre-order whose first text entry equals the
     * string exactly or whose content descriptions contain it; returns null when nothing in the
     * subtree matches.
     */
    static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        // Only the first text entry is compared, and an empty text list counts as no text.
        if (texts != null && !texts.isEmpty() && text.equals(texts.get(0).getText())
                || descriptions != null && descriptions.contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void javaContentShowsTextAndButtonAndReactsToClick() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView host = new ComposeView(activity);
        host.setParentCompositionContext(null);
        // Key 7 groups the Counter root; the true flag marks the lambda as tracked, so the runtime
        // can recompose it when the state it reads changes.
        host.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(7, true, new Counter()));
        activity.setContentView(host, compose.ComponentActivityKt.DefaultActivityContentLayoutParams);
        // Idling the Robolectric main looper runs the pending frame, so composition, layout and
        // the semantics tree exist before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // composeRoot looks for the Compose root under the decor view; null here means the content
        // was never attached.
        ViewRootForTest root = app.Screen.composeRoot(activity.getWindow().getDecorView());
        assertNotNull(root);
        SemanticsNode rootNode = root.getSemanticsOwner().getRootSemanticsNode();
        assertNotNull(find(rootNode, "Count: 0"));
        assertNotNull("SemanticsLabel's description", find(rootNode, "Earth"));

        SemanticsNode button = find(rootNode, "Add");
        assertNotNull(button);
        AccessibilityAction<Function0<Boolean>> onClick =
                SemanticsConfigurationKt.getOrNull(button.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // The semantics click action returns true when it handled the click; it only changes
        // state, so nothing new is shown until the looper idles again.
        assertTrue(onClick.getAction().invoke());
        shadowOf(Looper.getMainLooper()).idle();
        // After recomposition the text reads "Count: 1" and no "Count: 0" node is left, which
        // shows the remembered state was reused and not recreated at 0.
        assertNotNull(find(root.getSemanticsOwner().getRootSemanticsNode(), "Count: 1"));
        assertEquals(null, find(root.getSemanticsOwner().getRootSemanticsNode(), "Count: 0"));
    }
}
