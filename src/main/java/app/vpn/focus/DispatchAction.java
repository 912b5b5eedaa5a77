/*
 * Runs one of several zero-argument actions, picked by an integer index fixed when the function
 * reference is built, against the receiver bound at construction. Index 0 flushes pending focus
 * invalidations in three ordered passes over scatter sets held by the invalidation manager. The
 * properties pass gathers affected focus targets into targetNodes. The event pass either notifies
 * each event node directly or defers it by recording its targets in eventTargets. The target pass
 * re-evaluates every gathered target and refreshes its event nodes. Other indices clear focus,
 * update the VPN view model's UI state flow through compare-and-set loops, start diagnostics,
 * share a text report, cancel jobs and reset state, set up content capture, or fetch a focus
 * rectangle.
 */
package app.vpn.focus;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

import compose.internal.AndroidComposeView;
import compose.internal.DelegatableNodeKt;
import compose.internal.DelegatingNode;
import compose.internal.FocusEventModifierNodeKt;
import compose.internal.FocusInvalidationManager;
import compose.internal.FocusOwnerImpl;
import compose.internal.FocusStateImpl;
import compose.internal.FocusTargetNode;
import compose.internal.InlineClassHelperKt;
import compose.internal.Modifier;

import kotlinx.coroutines.Job;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;

import app.auth.ClientPreferences;

import app.util.z_2;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.vpn.VpnDiagnosticReport;

import app.ui.RunDiagnosticsJob;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;

import app.vpn.VpnConnectionManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

/**
 * Function reference whose target is chosen by {@link #caseIndex}.
 */
public final class DispatchAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Set once in the constructor, so one instance always runs the same branch. Indices 0 to 17
     * have their own case and every other value takes the default branch.
     */
    public final int caseIndex;

    /**
     * The arguments reach the superclass in a different order: arity, flags, type, receiver, name,
     * signature. Only caseIndex decides which branch invoke() runs.
     */
    public DispatchAction(int arity, Object receiver, Class type, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, type, name, signature, flags);
        // Every other argument goes to FunctionReferenceImpl, which keeps the receiver that
        // invoke() reads back as this.receiver.
        this.caseIndex = caseIndex;
    }

    /**
     * Every index returns unit except 16, which returns a content-capture wrapper or null, and the
     * default, which returns onFetchFocusRect(). The receiver is cast per case, so a receiver of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        // Held in a local because case 0 passes it to event nodes that are unattached or have no
        // target, and case 1 compares the root focus state against it.
        FocusStateImpl inactiveState = FocusStateImpl.Inactive;
        // Stays null unless case 16 finds a content capture session, so null is what that case
        // returns when it finds none.
        ContentCaptureSessionCompat contentCapture = null;
        // Shared result of every case that has no value of its own.
        kotlin.Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.caseIndex) {
            case 0:
                {
                    // Applies pending focus property, focus event and focus target invalidations.
                    FocusInvalidationManager invalidationManager = (FocusInvalidationManager) receiver;
                    // The set's backing arrays are read directly: elements holds the stored nodes
                    // and metadata packs one control byte per slot, eight slots to each long.
                    MutableScatterSet propertiesNodes = invalidationManager.focusPropertiesNodes;
                    Object[] propertiesElements = propertiesNodes.elements;
                    long[] propertiesMetadata = propertiesNodes.metadata;
                    // The last metadata long is not scanned as a group. If metadata has fewer than
                    // two longs the index is negative and the whole pass is skipped.
                    int propertiesLastIndex = propertiesMetadata.length - 2;
                    // Shared by all three passes: the first adds targets to it, the second checks
                    // membership in it, and the third consumes and clears it.
                    MutableScatterSet targetNodes = invalidationManager.focusTargetNodes;
                    if (propertiesLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = propertiesMetadata[groupIndex];
                            // -9187201950435737472L is 0x8080808080808080L as a signed decimal.
                            // For each byte the expression keeps the high bit only when bit 7 is
                            // set and bit 0 is clear, which holds for empty and deleted markers.
                            // So the two are equal only when the group has no full slot, and such
                            // a group is skipped.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last one.
                                // With lastIndex 2 and groupIndex 0: 0-2 is -2, ~(-2) is 1, and
                                // 1>>>31 is 0, so 8. With groupIndex 2: ~0 is -1, and -1>>>31 is
                                // 1, so 7.
                                int slotCount = 8 - (~(groupIndex - propertiesLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte is the current slot's control byte, and a value
                                    // below 128 (high bit clear) marks a slot that holds an
                                    // element.
                                    if ((group & 0xffL) < 128L) {
                                        // Element index is groupIndex*8 + slot. Group 1, slot 3
                                        // reads elements[11].
                                        Modifier.Node propertiesNode = (Modifier.Node) (FocusPropertiesModifierNode) propertiesElements[(groupIndex << 3) + slot];
                                        // The walk starts from the node stored in the modifier
                                        // node's node field, not from the modifier object itself.
                                        Modifier.Node node = propertiesNode.node;
                                        // Property nodes whose node is not attached are skipped
                                        // with no work and no exception, yet are still removed by
                                        // the clear below.
                                        if (node.isAttached) {
                                            MutableVector pending = null;
                                            // Walks the node and its delegates. A FocusTargetNode
                                            // goes into targetNodes, and a DelegatingNode whose
                                            // kindSet has bit 0x400 is expanded into its matching
                                            // delegates. Any other node ends this step, and the
                                            // next node comes from pending.
                                            while (node != null) {
                                                if (node instanceof FocusTargetNode) {
                                                    targetNodes.add((FocusTargetNode) node);
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                    Modifier.Node delegate = ((DelegatingNode) node).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            // The first matching delegate is kept in node so
                                                            // that a chain of single delegates needs no stack.
                                                            // From the second match on, the held node and each
                                                            // further match are pushed onto pending. With
                                                            // matching delegates A and B, node becomes A, then A
                                                            // and B are both pushed and node is null.
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    // Created lazily, so a walk that never meets two
                                                                    // matching delegates allocates no stack.
                                                                    pending = new MutableVector(new Modifier.Node[16], 0);
                                                                }
                                                                if (node != null) {
                                                                    pending.add(node);
                                                                    node = null;
                                                                }
                                                                pending.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        // Exactly one match: loop again on that delegate
                                                        // without popping, because node already holds it.
                                                        continue;
                                                    }
                                                }
                                                // Reached after a target, a non-matching node, or a
                                                // fan-out of two or more. The loop ends once this
                                                // returns null.
                                                node = DelegatableNodeKt.pop(pending);
                                            }
                                            Modifier.Node root = propertiesNode.node;
                                            // Descendants are visited only from a node whose isAttached
                                            // is true; otherwise this exception is thrown.
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            // Explicit stack for the descendant walk. New branches
                                            // go on the end and removeAt(size-1) takes the last
                                            // one, so the walk is depth-first.
                                            MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
                                            Modifier.Node child = root.child;
                                            // With no child on i, the root itself is passed to
                                            // addLayoutNodeChildren to seed the stack.
                                            if (child == null) {
                                                DelegatableNodeKt.addLayoutNodeChildren(branches, root);
                                            } else {
                                                branches.add(child);
                                            }
                                            while (branches.isNotEmpty()) {
                                                // Takes the most recently pushed branch off the top
                                                // of the stack.
                                                Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.getSize() - 1);
                                                // When aggregateKindSet lacks 0x400, this branch is not scanned
                                                // here. It is handed to addLayoutNodeChildren and the loop moves
                                                // on.
                                                if ((branch.aggregateKindSet & 0x400) == 0) {
                                                    DelegatableNodeKt.addLayoutNodeChildren(branches, branch);
                                                    continue;
                                                }
                                                // Along the child chain, only the first node whose kindSet has
                                                // 0x400 is processed. The break at the end stops the
                                                // chain there, so its later siblings are not reached
                                                // by this loop.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        // Separate stack from pending, so delegate fan-out
                                                        // inside one branch does not mix with the outer walk
                                                        // over branches.
                                                        MutableVector nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                targetNodes.add((FocusTargetNode) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                Modifier.Node delegate = ((DelegatingNode) branch).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new MutableVector(new Modifier.Node[16], 0);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                // A single matching delegate replaces branch and the
                                                                // inner walk continues from it.
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            // Pops the next deferred delegate, and null ends the
                                                            // inner walk for this branch.
                                                            branch = DelegatableNodeKt.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    group >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // pass after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Stops after the last group even when that group was skipped as
                            // having no full slot.
                            if (groupIndex == propertiesLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // Cleared right after its pass, so the emptiness check at the end can only
                    // fail if nodes were added during the flush.
                    propertiesNodes.clear();
                    MutableScatterSet eventNodes = invalidationManager.focusEventNodes;
                    Object[] eventElements = eventNodes.elements;
                    long[] eventMetadata = eventNodes.metadata;
                    int eventLastIndex = eventMetadata.length - 2;
                    // Collects targets whose event nodes are notified later by the target pass
                    // instead of directly here.
                    MutableScatterSet eventTargets = invalidationManager.focusTargetsWithInvalidatedFocusEvents;
                    if (eventLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            // Same group and slot scan as the properties pass, now over the event
                            // node set.
                            long group = eventMetadata[groupIndex];
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - eventLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        FocusEventModifierNode eventNode = (FocusEventModifierNode) eventElements[(groupIndex << 3) + slot];
                                        Modifier.Node eventModifierNode = (Modifier.Node) eventNode;
                                        Modifier.Node node = eventModifierNode.node;
                                        // An event node whose isAttached is false is set to Inactive
                                        // without any traversal. The properties pass skips such
                                        // nodes silently instead.
                                        if (!node.isAttached) {
                                            eventNode.onFocusEvent(inactiveState);
                                        } else {
                                            // multipleTargets turns to 1 once a second target is
                                            // seen. notifyDirectly turns to 0 once any target
                                            // found is already in targetNodes, in which case that
                                            // target is recorded and this event node is not called
                                            // here.
                                            int multipleTargets = 0;
                                            int notifyDirectly = 1;
                                            FocusTargetNode lastTarget = null;
                                            MutableVector pending = null;
                                            // Walks the event node and its delegates. Unlike the
                                            // first pass it only records targets in the flags and
                                            // does not add them to targetNodes.
                                            while (node != null) {
                                                if (node instanceof FocusTargetNode) {
                                                    FocusTargetNode target = (FocusTargetNode) node;
                                                    // A non-null lastTarget means this is at least the
                                                    // second target found for this event node.
                                                    if (lastTarget != null) {
                                                        multipleTargets = 1;
                                                    }
                                                    // Membership means the target pass will re-evaluate
                                                    // this target, so its event nodes are left to be
                                                    // refreshed there.
                                                    if (targetNodes.contains(target)) {
                                                        eventTargets.add(target);
                                                        notifyDirectly = 0;
                                                    }
                                                    // Keeps the latest target, whose own state is used
                                                    // when it turns out to be the only one.
                                                    lastTarget = target;
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                    Modifier.Node delegate = ((DelegatingNode) node).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new MutableVector(new Modifier.Node[16], 0);
                                                                }
                                                                if (node != null) {
                                                                    pending.add(node);
                                                                    node = null;
                                                                }
                                                                pending.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = DelegatableNodeKt.pop(pending);
                                            }
                                            // Same depth-first descendant walk as in the
                                            // properties pass, feeding the same three locals.
                                            Modifier.Node root = eventModifierNode.node;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
                                            Modifier.Node child = root.child;
                                            if (child == null) {
                                                DelegatableNodeKt.addLayoutNodeChildren(branches, root);
                                            } else {
                                                branches.add(child);
                                            }
                                            while (branches.isNotEmpty()) {
                                                Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.getSize() - 1);
                                                // Branches with no 0x400 node anywhere below are not
                                                // scanned, only expanded into their layout children.
                                                if ((branch.aggregateKindSet & 0x400) == 0) {
                                                    DelegatableNodeKt.addLayoutNodeChildren(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.child) {
                                                        if ((branch.kindSet & 0x400) != 0) {
                                                            MutableVector nested = null;
                                                            while (branch != null) {
                                                                if (branch instanceof FocusTargetNode) {
                                                                    FocusTargetNode target = (FocusTargetNode) branch;
                                                                    // Targets found below the event node count toward
                                                                    // multipleTargets the same way as those in its own
                                                                    // chain.
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = 1;
                                                                    }
                                                                    if (targetNodes.contains(target)) {
                                                                        eventTargets.add(target);
                                                                        notifyDirectly = 0;
                                                                    }
                                                                    lastTarget = target;
                                                                } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                    Modifier.Node delegate = ((DelegatingNode) branch).delegate;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new MutableVector(new Modifier.Node[16], 0);
                                                                                }
                                                                                if (branch != null) {
                                                                                    nested.add(branch);
                                                                                    branch = null;
                                                                                }
                                                                                nested.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = DelegatableNodeKt.pop(nested);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // For example, two targets found and neither in
                                            // targetNodes gives multipleTargets 1 and
                                            // notifyDirectly 1, so the event node is called with
                                            // getFocusState(eventNode).
                                            if (notifyDirectly != 0) {
                                                // With several targets, the state comes from getFocusState(eventNode).
                                                // With exactly one, it is that target's getFocusState(). With
                                                // none, it is Inactive.
                                                eventNode.onFocusEvent(multipleTargets != 0 ? FocusEventModifierNodeKt.getFocusState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : inactiveState);
                                            }
                                        }
                                    }
                                    group >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == eventLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // Cleared before the target pass, which reads targetNodes and eventTargets but
                    // not this set.
                    eventNodes.clear();
                    // This pass must run after the event pass. A target is refreshed through refreshFocusEventNodes
                    // when its getFocusState() changed across invalidateFocus(), or when the event pass put it in
                    // eventTargets even though its state did not change.
                    Object[] targetElements = targetNodes.elements;
                    long[] targetMetadata = targetNodes.metadata;
                    int targetLastIndex = targetMetadata.length - 2;
                    // The targets include any queued on the manager directly as well as those
                    // added by the properties pass.
                    if (targetLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = targetMetadata[groupIndex];
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - targetLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        FocusTargetNode target = (FocusTargetNode) targetElements[(groupIndex << 3) + slot];
                                        // Targets whose isAttached is false are left untouched here but
                                        // are still removed by the clear below.
                                        if (target.isAttached) {
                                            // Read before invalidateFocus so a change can be
                                            // detected. Active before and Inactive after differ,
                                            // so the target's event nodes are refreshed.
                                            FocusStateImpl previousState = target.getFocusState();
                                            target.invalidateFocus();
                                            // The eventTargets check covers event nodes the event
                                            // pass held back, so they are still notified when the
                                            // state ends up unchanged.
                                            if (previousState != target.getFocusState() || eventTargets.contains(target)) {
                                                FocusEventModifierNodeKt.refreshFocusEventNodes(target);
                                            }
                                        }
                                    }
                                    group >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == targetLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // Both sets are cleared only after the target pass, since it reads
                    // eventTargets while scanning targetNodes.
                    targetNodes.clear();
                    eventTargets.clear();
                    // Runs once per flush, after all three passes and their clears.
                    invalidationManager.invalidateOwnerFocusState.invoke();
                    // All three sets were cleared above, so a non-empty set here means nodes were
                    // added while processing. throwIllegalStateException reports this, and throw null is only
                    // reached if it returns.
                    if (!propertiesNodes.isEmpty()) {
                        InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.isEmpty()) {
                        InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.isEmpty()) {
                        InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return unit;
                }
            case 1:
                {
                    // The owner's root focus node decides whether the clear-focus callback runs.
                    FocusOwnerImpl focusOwner = (FocusOwnerImpl) receiver;
                    // onClearFocusForOwner runs only when the root focus node is Inactive; in every other state
                    // this case does nothing.
                    if (focusOwner.rootFocusNode.getFocusState() == inactiveState) {
                        focusOwner.onClearFocusForOwner.invoke();
                    }
                    return unit;
                }
            // Cases 2 and 3 make the same call on the same receiver type, so either index gives
            // identical behaviour.
            case 2:
                ((z_2) receiver).e();
                return unit;
            case 3:
                ((z_2) receiver).e();
                return unit;
            // Cases 4 and 5 both just start the view model's session.
            case 4:
                ((VpnViewModel) receiver).initSession();
                return unit;
            case 5:
                ((VpnViewModel) receiver).initSession();
                return unit;
            case 6:
                // Static helper called with the bound activity as its argument.
                MainActivity.openVpnSettings((MainActivity) receiver);
                return unit;
            case 7:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    ClientPreferences clientPreferences = vpnViewModel.localStorage;
                    // The preference write is skipped when no local storage is set, but the state
                    // update below runs regardless.
                    if (clientPreferences != null) {
                        clientPreferences.prefs.edit().putBoolean("vpn_disclosure_accepted_v1", true).apply();
                    }
                    MutableStateFlow stateFlow;
                    Object value;
                    // Compare-and-set loop: reads the current state, builds a copy from it with
                    // the listed arguments, and retries if another writer changed the value
                    // between the read and the set.
                    do {
                        stateFlow = vpnViewModel.uiState;
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null,
                            false, false, null, false, false, false, false, false, false, false, false, null, null,
                            null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0,
                            null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                            null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null,
                            -33, -1, 65535)));
                    return unit;
                }
            case 8:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    VpnConnectionManager vpnConnectionManager = vpnViewModel.connectionManager;
                    // No connection manager means nothing is updated and nothing is launched.
                    if (vpnConnectionManager != null) {
                        MutableStateFlow stateFlow = vpnViewModel.uiState;
                        // A run already in progress is not started twice through this path.
                        if (!((VpnUiState) stateFlow.getValue()).diagnosticsRunning) {
                            Object value;
                            // Same compare-and-set retry as case 7, with an empty loop body
                            // because the condition does all the work.
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null,
                                    null, false, false, null, false, false, false, false, false, false, false, false,
                                    null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null,
                                    null, null, false, 0, null, null, null, null, null, null, null, false, null, 0,
                                    null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L,
                                    0L, 0L, 0L, null, true, null, null, null, -1, -1, 45055))) {}
                            // The fetch runs in the view model's scope via BuildersKt.launch, so its lifetime
                            // follows that scope.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunDiagnosticsJob(vpnViewModel, vpnConnectionManager, null));
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // Shares a diagnostics report that leaves out keys, tokens and traffic history.
                    MainActivity mainActivity = (MainActivity) receiver;
                    // Reads the state once. With no report, nothing is shared and no chooser is
                    // shown.
                    VpnDiagnosticReport vpnDiagnosticReport = ((VpnUiState) mainActivity.getViewModel().uiStateFlow.getValue()).diagnosticReport;
                    if (vpnDiagnosticReport != null) {
                        // Plain-text send intent whose subject is fixed. The body is attached at
                        // the end as EXTRA_TEXT.
                        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                                .putExtra("android.intent.extra.SUBJECT", "SKIPPER diagnostics");
                        // Each report line is appended with a trailing newline, in a fixed order.
                        StringBuilder builder = new StringBuilder("SKIPPER: диагностический отчёт\n");
                        builder.append("Время: ").append(vpnDiagnosticReport.checkedAt).append('\n');
                        builder.append("API: ").append(vpnDiagnosticReport.apiReachable ? "доступен" : "недоступен").append('\n');
                        Object noValue = "--";
                        // A null latency is written as "--"; a latency of 42 is written as "42
                        // мс".
                        Number apiLatency = vpnDiagnosticReport.apiLatencyMillis;
                        String latencyText;
                        if (apiLatency == null || (latencyText = apiLatency.longValue() + " мс") == null) {
                            latencyText = "--";
                        }
                        builder.append("Задержка API: ").append(latencyText).append('\n');
                        builder.append("Разрешение VPN: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.vpnPermissionGranted)));
                        builder.append('\n');
                        // Kept in a local because it also decides whether the DNS check result is
                        // reported further down.
                        boolean vpnNetworkPresent = vpnDiagnosticReport.vpnNetworkPresent;
                        builder.append("VPN-сеть: ".concat(VpnDiagnosticReport.yesNo(vpnNetworkPresent)));
                        builder.append('\n');
                        builder.append("Интернет через VPN подтвержден: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.vpnValidated)));
                        builder.append('\n');
                        builder.append("Captive portal: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.captivePortalDetected)));
                        builder.append('\n');
                        String dnsServers = CollectionsKt.joinToString(vpnDiagnosticReport.dnsServers, ", ", "", "", -1, "...", null);
                        builder.append("DNS: " + String.valueOf(StringsKt.isBlank(dnsServers) ? "--" : dnsServers));
                        builder.append('\n');
                        builder.append("DNS через VPN: ")
                                .append(vpnNetworkPresent ? VpnDiagnosticReport.yesNo(vpnDiagnosticReport.dnsResolutionWorks) : "не проверено").append('\n');
                        builder.append("IPv4 default route: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.ipv4DefaultRoute)));
                        builder.append('\n');
                        builder.append("IPv6 default route: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.ipv6DefaultRoute)));
                        builder.append('\n');
                        builder.append("Защита от IPv6-утечки: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.ipv6LeakProtected)));
                        builder.append('\n');
                        String observedIp = vpnDiagnosticReport.observedIp;
                        // Only whether an address is known goes into the report, never the address
                        // itself. Null or blank gives "--".
                        builder.append("Наблюдаемый IP: ").append(observedIp == null || StringsKt.isBlank(observedIp) ? "--" : "определен").append('\n');
                        builder.append("Состояние туннеля: ").append(vpnDiagnosticReport.tunnelState).append('\n');
                        Number handshakeAge = vpnDiagnosticReport.lastHandshakeAgeSeconds;
                        String handshakeText;
                        // A handshake age of 15 is written as "15 сек назад"; null gives "--".
                        if (handshakeAge == null || (handshakeText = handshakeAge.longValue() + " сек назад") == null) {
                            handshakeText = "--";
                        }
                        builder.append("Последний handshake: ".concat(handshakeText));
                        builder.append('\n');
                        builder.append("MTU: " + vpnDiagnosticReport.activeMtu);
                        builder.append('\n');
                        String failureKind = vpnDiagnosticReport.lastHeartbeatFailureKind;
                        String failureDetails;
                        // The suffix appears only when a failure kind is known. Kind "timeout"
                        // with age 30 gives " (последний: timeout, 30 сек назад)", and a null age
                        // is written as "--".
                        if (failureKind != null) {
                            Long failureAge = vpnDiagnosticReport.lastHeartbeatFailureAgeSeconds;
                            failureDetails = " (последний: " + failureKind + ", "
                                    + String.valueOf(failureAge != null ? failureAge : noValue)
                                    + " сек назад)";
                            if (failureDetails == null) {
                                failureDetails = "";
                            }
                        } else {
                            failureDetails = "";
                        }
                        // The session failure count is followed directly by the optional suffix
                        // built above.
                        builder.append("Сбои связи с сервером в сессии: " + vpnDiagnosticReport.heartbeatFailures + failureDetails);
                        builder.append('\n');
                        builder.append("Самая длинная пауза связи с сервером: " + vpnDiagnosticReport.longestHeartbeatGapSeconds + " сек");
                        builder.append('\n');
                        String runtimeError = vpnDiagnosticReport.runtimeError;
                        // Only the fact that an error was recorded goes into the report, not its
                        // text.
                        if (runtimeError != null && !StringsKt.isBlank(runtimeError)) {
                            builder.append("Последняя ошибка: зарегистрирована\n");
                        }
                        // The privacy note is always the last line of the report.
                        String reportText = builder.append("Отчет не содержит приватных ключей, токенов и истории трафика.")
                                .toString();
                        Intent shareIntent = intent.putExtra("android.intent.extra.TEXT", reportText);
                        // Opens the system chooser titled with a string resource, so the user
                        // picks the app that receives the text.
                        mainActivity.startActivity(Intent.createChooser(shareIntent, mainActivity.getString(R.string.compose_and_send)));
                    }
                    return unit;
                }
            case 10:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    ClientPreferences clientPreferences = vpnViewModel.localStorage;
                    // Two separate editors and two apply() calls are used: the flag is set first,
                    // then the saved server id is removed, and both are skipped without local
                    // storage.
                    if (clientPreferences != null) {
                        clientPreferences.prefs.edit().putBoolean("auto_select_server", true).apply();
                    }
                    if (clientPreferences != null) {
                        SharedPreferences.Editor editor = clientPreferences.prefs.edit();
                        editor.remove("selected_server_id");
                        editor.apply();
                    }
                    MutableStateFlow stateFlow;
                    Object value;
                    VpnUiState vpnUiState;
                    // The best server is chosen inside the loop from the state just read, so each
                    // retry recomputes it from that state's servers, favourites, pings and premium
                    // flag.
                    do {
                        stateFlow = vpnViewModel.uiState;
                        value = stateFlow.getValue();
                        vpnUiState = (VpnUiState) value;
                    } while (!stateFlow.compareAndSet(value,
                            VpnUiState.copy(vpnUiState, false, false, null, null, false, false, null, null, null, null, true, false,
                            null, false, false, false, false, false, false, false, false, null, null, null, false,
                            VpnViewModel.chooseBestServer(vpnUiState.servers, vpnUiState.favoriteServerIds, vpnUiState.serverPingMillisById, vpnUiState.premiumActive),
                            null, null, 0, null, false, null, 0L, false, null,
                            null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L,
                            0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            false, null, null, null, -33555457, -1, 49151)));
                    return unit;
                }
            case 11:
                ((VpnViewModel) receiver).clearError();
                return unit;
            case 12:
                {
                    // Pure state update with no preference write or job launch.
                    MutableStateFlow stateFlow = ((VpnViewModel) receiver).uiState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null,
                            false, false, null, false, false, false, false, false, false, false, false, null, null,
                            null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0,
                            null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                            null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null,
                            -1, -1, 32767))) {}
                    return unit;
                }
            case 13:
                {
                    MainActivity mainActivity = (MainActivity) receiver;
                    // Called before initSession, and on the same view model, which is fetched
                    // again through getViewModel().
                    mainActivity.getViewModel().restorePendingPurchase();
                    mainActivity.getViewModel().initSession();
                    return unit;
                }
            case 14:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    // Each job is cancelled if present. Only refreshJob and statsJob are set to
                    // null afterwards; the other fields keep their cancelled job.
                    Job pendingPaymentJob = vpnViewModel.pendingPaymentJob;
                    if (pendingPaymentJob != null) {
                        // Cancelling with a null cause uses the default cancellation exception.
                        pendingPaymentJob.cancel(null);
                    }
                    Job refreshJob = vpnViewModel.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    vpnViewModel.refreshJob = null;
                    Job statsJob = vpnViewModel.statsJob;
                    if (statsJob != null) {
                        statsJob.cancel(null);
                    }
                    vpnViewModel.statsJob = null;
                    Job trafficJob = vpnViewModel.trafficJob;
                    if (trafficJob != null) {
                        trafficJob.cancel(null);
                    }
                    Job countdownJob = vpnViewModel.countdownJob;
                    if (countdownJob != null) {
                        countdownJob.cancel(null);
                    }
                    Job serverCheckJob = vpnViewModel.serverCheckJob;
                    if (serverCheckJob != null) {
                        serverCheckJob.cancel(null);
                    }
                    Job connectJob = vpnViewModel.connectJob;
                    if (connectJob != null) {
                        connectJob.cancel(null);
                    }
                    // Replaces the state with a freshly built default value using setValue, not
                    // compare-and-set, so any concurrent update is overwritten.
                    VpnUiState initialState = new VpnUiState();
                    MutableStateFlow stateFlow = vpnViewModel.uiState;
                    stateFlow.setValue(initialState);
                    // Runs only after every job is cancelled and the state is reset.
                    vpnViewModel.loadSettings();
                    return unit;
                }
            case 15:
                // Static helper called with the bound activity.
                MainActivity.startPayment((MainActivity) receiver);
                return unit;
            case 16:
                {
                    View view = (View) receiver;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // setImportantForContentCapture is called only on API 30 and above.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                    }
                    // getContentCaptureSession is called only on API 29 and above. Below that, or
                    // with no session, null is returned.
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                        if (contentCaptureSession != null) {
                            // Wraps the platform session together with the view it belongs to.
                            contentCapture = ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view);
                        }
                    }
                    return contentCapture;
                }
            case 17:
                {
                    AndroidComposeView focusedView = (AndroidComposeView) receiver;
                    // isFocused covers the view itself and hasFocus also covers its descendants,
                    // so focus is cleared if either holds and left alone otherwise.
                    if (focusedView.isFocused() || focusedView.hasFocus()) {
                        focusedView.clearFocus();
                    }
                    return unit;
                }
            default:
                // Any index not listed above, including negative ones, ends here and needs a
                // AndroidComposeView receiver.
                return ((AndroidComposeView) receiver).onFetchFocusRect();
        }
    }
}
