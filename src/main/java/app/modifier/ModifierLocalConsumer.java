/*
 * Lets a modifier node read modifier-local values. getCurrent looks for the value first in the
 * node's own chain, from its parent node toward the head. It then moves up through each ancestor
 * layout node's chain from tail to head, and the first provider that accepts the key supplies the
 * value. Nodes without bit 0x20 in their kind set are passed over, and a delegating node is
 * searched through its delegates depth first. When no provider accepts the key, the key's default
 * factory produces the value. getProvider defaults to a provider that accepts no key, so a
 * consumer does not provide values unless it overrides it.
 */
package app.modifier;

import app.util.AppHelpers;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatableNode;

import compose.internal.DelegatableNodeKt;
import compose.internal.DelegatingNode;
import compose.internal.InlineClassHelperKt;
import compose.internal.LayoutNode;
import compose.internal.Modifier;
import compose.internal.ModifierLocalReadScope;
import compose.internal.NodeChain;
import compose.internal.TailModifierNode;

import kotlin.jvm.functions.Function0;

public interface ModifierLocalConsumer extends ModifierLocalReadScope, DelegatableNode {

    /**
     * Walks the ancestors for the nearest node providing the key; without one, the key's
     * default factory supplies the value.
     */
    @Override
    default Object getCurrent(ModifierLocalKey key) {
        Modifier.Node node = ((Modifier.Node) this).node;
        boolean attached = node.isAttached;
        if (!attached) {
            InlineClassHelperKt.throwIllegalStateException("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent node, so this node's own provider is never consulted for
        // its own reads.
        Modifier.Node ancestor = node.parent;
        LayoutNode treeNode = DelegatableNodeKt.requireLayoutNode(this);
        while (treeNode != null) {
            // When the head's aggregate mask lacks bit 0x20, this layout node's chain is not
            // scanned at all.
            if ((((Modifier.Node) treeNode.nodes.head).aggregateKindSet & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x20) != 0) {
                        Modifier.Node current = ancestor;
                        MutableVector pending = null;
                        // A single matching delegate is followed in place. When several match,
                        // they are queued on pending and taken one by one, which gives a
                        // depth-first order.
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                // The first accepting provider wins, so a nearer provider hides
                                // any provider for the same key further up.
                                if (consumer.getProvider().accepts(key)) {
                                    return consumer.getProvider().resolve(key);
                                }
                            } else if ((current.kindSet & 0x20) != 0 && current instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        if (++count == 1) {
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
                                }
                                // Exactly one matching delegate was found and became current, so
                                // the walk continues with it without popping.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = DelegatableNodeKt.pop(pending);
                        }
                    }
                }
            }
            // Moving to the parent layout node restarts the scan at the tail of its chain, then
            // follows parent links toward its head.
            treeNode = treeNode.getParent();
            if (treeNode != null) {
                NodeChain chain = treeNode.nodes;
                if (chain != null) {
                    ancestor = (TailModifierNode) chain.tail;
                    continue;
                }
            }
            // Past the root there is no parent, so ancestor and treeNode end the loop.
            ancestor = null;
        }
        // No provider anywhere: the key's default factory runs on every such call, so the default is
        // not cached.
        return ((Function0) key.defaultFactory).invoke();
    }

    default AppHelpers getProvider() {
        return NoModifierLocals.INSTANCE;
    }
}
