package app.modifier;

import app.util.AppHelpers;

import chain.NodeChain;

import functions.ActionCallback;

import node.DelegatingNode;
import node.NodeScope;
import node.NodeUtils;
import node.TailNode;
import node.TreeNode;

import text.JsonHelpers;

import ui.ModifierNode;

import vector.ObjectVector;

/**
 * Nodes that read modifier locals. By default they provide none.
 */
public interface ModifierLocalConsumer extends ModifierLocalReader, NodeScope {

    /**
     * Walks the ancestors for the nearest node providing the key; without one, the key's
     * default callback supplies the value.
     */
    @Override
    default Object getModifierLocal(ModifierLocalKey key) {
        ModifierNode node = ((ModifierNode) this).node;
        boolean attached = node.attached;
        if (!attached) {
            JsonHelpers.failPrecondition("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        ModifierNode ancestor = node.parent;
        TreeNode treeNode = NodeUtils.requireTreeNode(this);
        // Walks chain by chain: first the rest of this tree node's chain above this node, then
        // each parent tree node's chain from its tail.
        while (treeNode != null) {
            // A chain whose head aggregate lacks bit 0x20 holds no candidate, so it is skipped.
            // ancestor is then reset from the next chain.
            if ((((ModifierNode) treeNode.chain.head).aggregateKindSet & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x20) != 0) {
                        ModifierNode current = ancestor;
                        ObjectVector pending = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                // The first accepting provider wins, so a nearer provider shadows
                                // farther ones.
                                if (consumer.getProvider().accepts(key)) {
                                    return consumer.getProvider().resolve(key);
                                }
                            } else if ((current.kindSet & 0x20) != 0 && current instanceof DelegatingNode) {
                                // Delegates are searched like in collectMatchingNodes: one goes
                                // straight to current, several go through pending.
                                ModifierNode delegate = ((DelegatingNode) current).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        if (++count == 1) {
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
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(pending);
                        }
                    }
                }
            }
            treeNode = treeNode.parentNode();
            if (treeNode != null) {
                NodeChain chain = treeNode.chain;
                if (chain != null) {
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            // A parent without a chain contributes no ancestors, and the walk moves on to its own
            // parent.
            ancestor = null;
        }
        // No provider anywhere: the key's callback runs on every such call, so the default is not
        // cached.
        return ((ActionCallback) key.key).invoke();
    }

    /**
     * With this default a node provides no key, and lookups pass through it.
     */
    default AppHelpers getProvider() {
        return NoModifierLocals.INSTANCE;
    }
}
