/*
 * Tracks modifier-local changes for one owner. collectMatchingNodes walks the subtree below a node
 * depth first. It gathers nodes whose listener element has read a key and stops each branch at a
 * node that provides that key again. scheduleInvalidation registers a bound triggerUpdates
 * callback on the owner's end-of-apply listeners at most once while invalidated stays true. The
 * four vectors hold inserted and removed nodes and keys.
 */
package app.modifier;

import androidx.compose.runtime.collection.MutableVector;

import compose.internal.BackwardsCompatNode;
import compose.internal.DelegatableNodeKt;
import compose.internal.DelegatingNode;
import compose.internal.InlineClassHelperKt;
import compose.internal.LayoutNode;
import compose.internal.Modifier;
import compose.internal.Owner;

import java.util.HashSet;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ModifierLocalManager {
    public final Owner owner;
    /**
     * Each vector starts with room for 16 entries and size 0.
     */
    public final MutableVector inserted = new MutableVector(new BackwardsCompatNode[16], 0);
    public final MutableVector insertedLocal = new MutableVector(new ModifierLocalKey[16], 0);
    public final MutableVector removed = new MutableVector(new LayoutNode[16], 0);
    public final MutableVector removedLocal = new MutableVector(new ModifierLocalKey[16], 0);
    /**
     * Guards scheduleInvalidation. While true, further calls return at once.
     */
    public boolean invalidated;

    public ModifierLocalManager(Owner owner) {
        this.owner = owner;
    }

    /**
     * Adds to nodes every BackwardsCompatNode below start whose listener element has read key, walking
     * depth-first. A branch stops at the first node that also provides key. start must be
     * attached.
     */
    public static void collectMatchingNodes(Modifier.Node start, ModifierLocalKey key, HashSet nodes) {
        boolean attached = start.node.isAttached;
        if (!attached) {
            InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
            throw null;
        }
        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node root = start.node;
        // The start node itself is not examined. The walk begins with its child in the same chain,
        // or, when there is none, with the chains of its child layout nodes.
        Modifier.Node firstChild = root.child;
        if (firstChild == null) {
            DelegatableNodeKt.addLayoutNodeChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        subtrees: while (stack.isNotEmpty()) {
            // Removing from the end makes the stack last-in first-out, which gives depth-first
            // order.
            Modifier.Node branch = (Modifier.Node) stack.removeAt(stack.getSize() - 1);
            // Bit 32 is the same kind bit as 0x20 in getCurrent. A branch whose aggregate lacks it
            // is not scanned, but its child layout nodes are still pushed below.
            if ((branch.aggregateKindSet & 32) != 0) {
                for (Modifier.Node candidate = branch; candidate != null; candidate = candidate.child) {
                    if ((candidate.kindSet & 32) != 0) {
                        Modifier.Node current = candidate;
                        MutableVector pending = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                if (consumer instanceof BackwardsCompatNode) {
                                    BackwardsCompatNode compatNode = (BackwardsCompatNode) consumer;
                                    // Only BackwardsCompatNode instances whose element is a
                                    // listener and which recorded a read of key are collected.
                                    if ((compatNode.element instanceof ModifierLocalListener) && compatNode.readValues.contains(key)) {
                                        nodes.add(consumer);
                                    }
                                }
                                // A node providing the same key hides the rest of this subtree.
                                if (consumer.getProvider().accepts(key)) {
                                    // The providing node is still collected if it read the key.
                                    // Jumping to the outer loop also skips the rest of this chain
                                    // and its child layout nodes.
                                    continue subtrees;
                                }
                            } else if ((current.kindSet & 32) != 0 && (current instanceof DelegatingNode)) {
                                Modifier.Node delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // A single matching delegate became current and is walked
                                // directly.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = DelegatableNodeKt.pop(pending);
                        }
                    }
                }
            }
            // Pushing the child layout nodes continues the walk one level down.
            DelegatableNodeKt.addLayoutNodeChildren(stack, branch);
        }
    }

    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        this.invalidated = true;
        // The bound reference this::triggerUpdates; equal references are not added twice.
        FunctionReferenceImpl callback = new FunctionReferenceImpl(0, this, ModifierLocalManager.class, "triggerUpdates", "triggerUpdates()V", 0);
        MutableVector pendingCallbacks = this.owner.endApplyChangesListeners;
        // Bound references made with the same receiver and name compare equal, so an already
        // registered callback is not added again.
        if (pendingCallbacks.contains(callback)) {
            return;
        }
        pendingCallbacks.add(callback);
    }
}
