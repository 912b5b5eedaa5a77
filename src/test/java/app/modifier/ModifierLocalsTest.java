package app.modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.semantics.FocusableView;
import app.util.AppHelpers;
import java.util.HashSet;
import java.util.Set;
import node.CompatNode;
import node.TreeNode;
import org.junit.Test;
import ui.ModifierNode;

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

    static final ModifierLocalListener LISTENER = getter -> { };

    /** A node of kind bit 0x20 (modifier locals) in the tree node's chain; provides the given map, if any. */
    static CompatNode node(TreeNode tree, ModifierLocalKey read, AppHelpers provider) {
        CompatNode node = new CompatNode(LISTENER) {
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
        assertNotSame(key.key, null);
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
        TreeNode child = new TreeNode();
        child.parent = parent;
        node(parent, null, entry(key, "provided"));
        CompatNode consumer = node(child, key, null);
        assertEquals("provided", consumer.getModifierLocal(key));
        assertEquals("default", consumer.getModifierLocal(new ModifierLocalKey(new Default())));
        consumer.attached = false;
        assertThrows(IllegalStateException.class, () -> consumer.getModifierLocal(key));
    }

    @Test
    public void theManagerCollectsTheReadersBelowUpToAProviderAndQueuesOneInvalidation() {
        ModifierLocalKey key = new ModifierLocalKey(new Default());
        TreeNode root = new TreeNode();
        ModifierNode start = node(root, null, null);
        TreeNode[] children = {new TreeNode(), new TreeNode(), new TreeNode(), new TreeNode()};
        for (TreeNode child : children) {
            child.parent = root;
            root.children.add(child);
        }
        CompatNode reader = node(children[0], key, null);
        CompatNode providingReader = node(children[1], key, entry(key, 1));
        node(children[2], null, null);
        TreeNode below = new TreeNode();
        below.parent = children[1];
        children[1].children.add(below);
        node(below, key, null);
        Set<Object> found = new HashSet<>();
        ModifierLocalManager.collectMatchingNodes(start, key, (HashSet) found);
        assertEquals(Set.of(reader, providingReader), found);

        ModifierLocalManager manager = new ModifierLocalManager(new FocusableView());
        manager.scheduleInvalidation();
        manager.scheduleInvalidation();
        assertTrue(manager.invalidated);
        assertEquals(1, manager.owner.pendingCallbacks.size);
    }
}
