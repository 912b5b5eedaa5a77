/*
 * Handles a view's attach and detach events in one of three ways chosen by kind. Kind 0 adds an
 * accessibility delegate's state listeners on attach. On detach it removes them along with the
 * delegate's pending semantics check. Kind 1 disposes a compose view's composition on detach
 * unless an ancestor is a pooling container. Every other kind cancels a job on detach and
 * unregisters this listener.
 */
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
 * Job.
 */
public final class AccessibilityAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AccessibilityAttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void attachedNoOp(View view) {}

    private final void detachedNoOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                // The detach handler undoes these registrations, so the manager keeps no listener
                // from a previous attach cycle.
                accessibilityManager.addAccessibilityStateChangeListener(delegate.enabledStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationStateListener);
                return;
            // Kind 1 and every other kind ignore attach.
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                // Drops any posted semantics check so that it cannot run after the view has left
                // the window.
                delegate.view.removeCallbacks(delegate.semanticsChangeChecker);
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.enabledStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationStateListener);
                return;
            case 1:
                AbstractComposeView hostView = (AbstractComposeView) this.target;
                Intrinsics.checkNotNullParameter(hostView, "<this>");
                // Walks the parents upward from the direct parent, and the sequence ends when
                // getParent returns null.
                Iterator it = SequencesKt.generateSequence(hostView.getParent(), (Function1<ViewParent, ViewParent>) ViewParent::getParent).iterator();
                boolean withinPoolingContainer = false;
                // Stop at the first ancestor view whose tag is Boolean.TRUE.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ViewParent viewParent = (ViewParent) it.next();
                    // Parents that are not Views carry no tags and are skipped.
                    if (!(viewParent instanceof View)) {
                        continue;
                    }
                    View ancestor = (View) viewParent;
                    Intrinsics.checkNotNullParameter(ancestor, "<this>");
                    Object tag = ancestor.getTag(androidx.customview.poolingcontainer.R.id.is_pooling_container_tag);
                    Boolean isPoolingContainer = null;
                    // A tag that is not a Boolean, or no tag at all, counts as not a pooling
                    // container.
                    if (tag instanceof Boolean) {
                        isPoolingContainer = (Boolean) tag;
                    }
                    if (isPoolingContainer != null && isPoolingContainer.booleanValue()) {
                        withinPoolingContainer = true;
                        break;
                    }
                }
                // Inside a pooling container the composition is left in place, and otherwise it is
                // disposed. For example, a view whose grandparent is tagged true keeps its
                // composition.
                if (!withinPoolingContainer) {
                    hostView.disposeComposition();
                    return;
                }
                return;
            default:
                // Removing itself first means the cancel happens at most once for each
                // registration, even if the view is attached and detached again.
                view.removeOnAttachStateChangeListener(this);
                ((Job) this.target).cancel(null);
                return;
        }
    }
}
