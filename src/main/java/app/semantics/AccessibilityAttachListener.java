package app.semantics;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AbstractComposeView;

import compose.internal.AndroidComposeViewAccessibilityDelegateCompat;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/**
 * One listener type serving several roles chosen by kind. Kind 0 expects a
 * AndroidComposeViewAccessibilityDelegateCompat as target, kind 1 a AbstractComposeView, and any other kind a
 * JobHandle.
 */
public final class AccessibilityAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AccessibilityAttachListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void attachedNoOp(View view) {}

    private final void detachedNoOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only kind 0 reacts to attach. It registers the delegate's two accessibility listeners,
        // and detach removes them again.
        switch (this.kind) {
            case 0:
                AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                accessibilityManager.addAccessibilityStateChangeListener(delegate.enabledStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationStateListener);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                // Drop the pending check first so it cannot run while the view is detached.
                delegate.view.removeCallbacks(delegate.semanticsChangeChecker);
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.enabledStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationStateListener);
                return;
            case 1:
                AbstractComposeView hostView = (AbstractComposeView) this.target;
                Intrinsics.checkNotNullParameter(hostView, "<this>");
                // Walks upward from the host view's parent through every ancestor.
                Iterator it = SequencesKt.generateSequence(hostView.getParent(), (Function1<ViewParent, ViewParent>) ViewParent::getParent).iterator();
                boolean z = false;
                // Stop at the first ancestor view whose tag is Boolean.TRUE.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ViewParent viewParent = (ViewParent) it.next();
                    // Non-View parents carry no tag and are skipped.
                    if (!(viewParent instanceof View)) {
                        continue;
                    }
                    View view2 = (View) viewParent;
                    Intrinsics.checkNotNullParameter(view2, "<this>");
                    Object tag = view2.getTag(androidx.customview.poolingcontainer.R.id.is_pooling_container_tag);
                    Boolean bool = null;
                    if (tag instanceof Boolean) {
                        bool = (Boolean) tag;
                    }
                    if (bool != null && bool.booleanValue()) {
                        z = true;
                        break;
                    }
                }
                // The composition is disposed only if no ancestor carries the true tag. If one
                // does, it is kept for a later reattach.
                if (!z) {
                    hostView.disposeComposition();
                    return;
                }
                return;
            default:
                // The listener removes itself so the job is cancelled once, on the first detach.
                view.removeOnAttachStateChangeListener(this);
                ((Job) this.target).cancel(null);
                return;
        }
    }
}
