package app.modifier;

import callbacks.DispatchCallback;

import java.util.HashSet;

import node.CompatNode;
import node.DelegatingNode;
import node.NodeUtils;
import node.TreeNode;

import app.semantics.FocusableView;

import text.JsonHelpers;

import ui.ModifierNode;

import vector.ObjectVector;

/**
 * Tracks modifier-local work for one owner. Invalidation is queued at most once while invalidated
 * stays set.
 */
public final class ModifierLocalManager {
    public final FocusableView owner;
    public final ObjectVector coordinators = new ObjectVector(new CompatNode[16]);
    public final ObjectVector keys = new ObjectVector(new ModifierLocalKey[16]);
    public final ObjectVector delegates = new ObjectVector(new TreeNode[16]);
    public final ObjectVector pendingKeys = new ObjectVector(new ModifierLocalKey[16]);
    public boolean invalidated;

    public ModifierLocalManager(FocusableView owner) {
        this.owner = owner;
    }

    /**
     * Adds to nodes every CompatNode below start whose listener element has read key, walking
     * depth-first. A branch stops at the first node that also provides key. start must be
     * attached.
     */
    public static void collectMatchingNodes(ModifierNode start, ModifierLocalKey key, HashSet nodes) {
        boolean attached = start.node.attached;
        if (!attached) {
            JsonHelpers.fail("visitSubtreeIf called on an unattached node");
            throw null;
        }
        ObjectVector stack = new ObjectVector(new ModifierNode[16]);
        ModifierNode root = start.node;
        ModifierNode firstChild = root.child;
        // The walk begins after start itself: at its next node in the chain, or else at its
        // children.
        if (firstChild == null) {
            NodeUtils.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        subtrees: while (stack.isNotEmpty()) {
            ModifierNode branch = (ModifierNode) stack.removeAt(stack.size - 1);
            // The aggregate lets a branch whose nodes all lack bit 32 be passed over in one test.
            if ((branch.aggregateKindSet & 32) != 0) {
                for (ModifierNode candidate = branch; candidate != null; candidate = candidate.child) {
                    if ((candidate.kindSet & 32) != 0) {
                        ModifierNode current = candidate;
                        ObjectVector pending = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) current;
                                if (modifierLocalConsumer instanceof CompatNode) {
                                    CompatNode compatNode = (CompatNode) modifierLocalConsumer;
                                    // A node is collected before its provider check. So a node
                                    // that both reads and provides key is included, but nodes
                                    // below it are not.
                                    if ((compatNode.element instanceof ModifierLocalListener) && compatNode.readKeys.contains(key)) {
                                        nodes.add(modifierLocalConsumer);
                                    }
                                }
                                // A node providing the same key hides the rest of this subtree.
                                if (modifierLocalConsumer.getProvider().accepts(key)) {
                                    continue subtrees;
                                }
                            } else if ((current.kindSet & 32) != 0 && (current instanceof DelegatingNode)) {
                                ModifierNode delegate = ((DelegatingNode) current).firstDelegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ObjectVector(new ModifierNode[16]);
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
                                // Exactly one delegate: loop again on it without popping pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(pending);
                        }
                    }
                }
            }
            NodeUtils.addChildren(stack, branch);
        }
    }

    /**
     * Later calls return early while invalidated is set. Nothing is added if pendingCallbacks
     * already holds the callback.
     */
    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        this.invalidated = true;
        DispatchCallback callback = new DispatchCallback(25, this);
        ObjectVector pendingCallbacks = this.owner.pendingCallbacks;
        if (pendingCallbacks.contains(callback)) {
            return;
        }
        pendingCallbacks.add(callback);
    }
}
