package app.modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.AppHelpers;
import java.util.HashSet;
import java.util.Set;
import node.CompatNode;
import node.TreeNode;
import org.junit.Test;

public class ModifierLocalsTest {
    static final class Default extends kotlin.jvm.internal.Lambda implements functions.ActionCallback {
        Default() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "default";
        }
    }

    /** A modifier-local node (kind bit 0x20) in front of the tree node's chain, reading key and providing a map. */
    static CompatNode node(TreeNode tree, ModifierLocalKey read, AppHelpers provider) {
        CompatNode node = new CompatNode((ModifierLocalListener) getter -> { }) {
            @Override
            public AppHelpers getProvider() {
                return provider != null ? provider : NoModifierLocals.INSTANCE;
            }
        };
        node.kindSet = node.aggregateKindSet = 0x20;
        node.attached = true;
        node.treeNode = tree;
        if (read != null) {
            node.readKeys.add(read);
        }
        node.child = tree.chain.tail;
        tree.chain.tail.parent = node;
        tree.chain.head = node;
        return node;
    }

    static TreeNode child(TreeNode parent) {
        TreeNode child = new TreeNode();
        child.parent = parent;
        parent.children.add(child);
        return child;
    }

    static KeyedModifierLocalEntry entry(ModifierLocalKey key, Object value) {
        KeyedModifierLocalEntry entry = new KeyedModifierLocalEntry();
        entry.entry = new ProvidedModifierLocal(key, value);
        return entry;
    }

    @Test
    public void providersAcceptTheirKeyByIdentity() {
        Default callback = new Default();
        ModifierLocalKey key = new ModifierLocalKey(callback);
        ModifierLocalKey other = new ModifierLocalKey(callback);
        KeyedModifierLocalEntry entry = entry(key, 5);
        assertTrue(entry.accepts(key));
        assertFalse(entry.accepts(other));
        assertEquals(5, entry.resolve(key));
        assertThrows(IllegalStateException.class, () -> entry.resolve(other));
        assertFalse(NoModifierLocals.INSTANCE.accepts(key));
        assertThrows(IllegalStateException.class, () -> NoModifierLocals.INSTANCE.resolve(key));
    }

    @Test
    public void aConsumerReadsTheNearestAncestorProviderOrTheDefault() {
        ModifierLocalKey key = new ModifierLocalKey(new Default());
        TreeNode parent = new TreeNode();
        node(parent, null, entry(key, "provided"));
        CompatNode consumer = node(child(parent), key, null);
        assertEquals("provided", consumer.getModifierLocal(key));
        assertEquals("default", consumer.getModifierLocal(new ModifierLocalKey(new Default())));
        consumer.attached = false;
        assertThrows(IllegalStateException.class, () -> consumer.getModifierLocal(key));
    }

    @Test
    public void theManagerCollectsTheReadersBelowUpToAProviderAndQueuesOneInvalidation() {
        ModifierLocalKey key = new ModifierLocalKey(new Default());
        TreeNode root = new TreeNode();
        CompatNode start = node(root, null, null);
        CompatNode reader = node(child(root), key, null);
        TreeNode providing = child(root);
        CompatNode providingReader = node(providing, key, entry(key, 1));
        node(child(root), null, null);
        child(root);
        node(child(providing), key, null);
        HashSet found = new HashSet();
        ModifierLocalManager.collectMatchingNodes(start, key, found);
        assertEquals(Set.of(reader, providingReader), found);

        ModifierLocalManager manager = new ModifierLocalManager(new app.semantics.FocusableView());
        manager.scheduleInvalidation();
        manager.scheduleInvalidation();
        assertTrue(manager.invalidated);
        assertEquals(1, manager.owner.pendingCallbacks.size);
    }
}
