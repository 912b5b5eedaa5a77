/*
 * Tests modifier-local lookup on LayoutNode trees built by hand: node() puts a BackwardsCompatNode
 * at the head of a tree node's chain with an optional key it reads and an optional provider,
 * child() hangs a new LayoutNode under a parent, and entry() wraps one key and value as a
 * provider. The tests check that providers match keys by identity, that a reader gets the nearest
 * ancestor's value or the key's default, and that the manager collects readers and queues
 * invalidation once.
 */
package app.modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.AppHelpers;
import compose.internal.BackwardsCompatNode;
import compose.internal.LayoutNode;
import compose.internal.ModifierLocalProvider;
import compose.internal.Owner;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

public class ModifierLocalsTest {
    /**
     * A zero-argument default factory that always returns "default".
     */
    static final class Default extends kotlin.jvm.internal.Lambda implements Function0 {
        Default() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "default";
        }
    }

    /** A modifier-local node (kind bit 0x20) in front of the tree node's chain, reading key and providing a map. */
    static BackwardsCompatNode node(LayoutNode tree, ModifierLocalKey read, AppHelpers provider) {
        BackwardsCompatNode node = new BackwardsCompatNode((ModifierLocalListener) getter -> { }) {
            @Override
            public AppHelpers getProvider() {
                // Without a provider the node offers NoModifierLocals.INSTANCE, which accepts no
                // key.
                return provider != null ? provider : NoModifierLocals.INSTANCE;
            }
        };
        node.kindSet = node.aggregateKindSet = 0x20;
        // Lookups from a detached node throw, as the end of the second test shows.
        node.isAttached = true;
        node.layoutNode = tree;
        if (read != null) {
            node.readValues.add(read);
        }
        // The new node is linked straight above the tail and made the head; a second call on the
        // same tree would bypass the first node, so each LayoutNode here gets at most one.
        node.child = tree.nodes.tail;
        tree.nodes.tail.parent = node;
        tree.nodes.head = node;
        return node;
    }

    static LayoutNode child(LayoutNode parent) {
        LayoutNode child = new LayoutNode();
        child.parent = parent;
        parent.children.add(child);
        return child;
    }

    static KeyedModifierLocalEntry entry(ModifierLocalKey key, Object value) {
        KeyedModifierLocalEntry entry = new KeyedModifierLocalEntry();
        entry.entry = new ModifierLocalProvider(key, value);
        return entry;
    }

    @Test
    public void providersAcceptTheirKeyByIdentity() {
        Default defaultFactory = new Default();
        ModifierLocalKey key = new ModifierLocalKey(defaultFactory);
        // Same factory, different key object: acceptance goes by identity, so this key is not
        // accepted.
        ModifierLocalKey other = new ModifierLocalKey(defaultFactory);
        KeyedModifierLocalEntry entry = entry(key, 5);
        assertTrue(entry.accepts(key));
        assertFalse(entry.accepts(other));
        assertEquals(5, entry.resolve(key));
        // resolve throws IllegalStateException for any key the entry does not accept.
        assertThrows(IllegalStateException.class, () -> entry.resolve(other));
        assertFalse(NoModifierLocals.INSTANCE.accepts(key));
        assertThrows(IllegalStateException.class, () -> NoModifierLocals.INSTANCE.resolve(key));
    }

    @Test
    public void aConsumerReadsTheNearestAncestorProviderOrTheDefault() {
        ModifierLocalKey key = new ModifierLocalKey(new Default());
        LayoutNode parent = new LayoutNode();
        node(parent, null, entry(key, "provided"));
        BackwardsCompatNode consumer = node(child(parent), key, null);
        assertEquals("provided", consumer.getCurrent(key));
        // A fresh key no ancestor provides falls back to its factory's value.
        assertEquals("default", consumer.getCurrent(new ModifierLocalKey(new Default())));
        consumer.isAttached = false;
        assertThrows(IllegalStateException.class, () -> consumer.getCurrent(key));
    }

    @Test
    public void theManagerCollectsTheReadersBelowUpToAProviderAndQueuesOneInvalidation() {
        ModifierLocalKey key = new ModifierLocalKey(new Default());
        LayoutNode root = new LayoutNode();
        // The tree: root's start node, then children holding a reader, a providing reader with a
        // reader below it, a node that reads nothing, and a bare LayoutNode.
        BackwardsCompatNode start = node(root, null, null);
        BackwardsCompatNode reader = node(child(root), key, null);
        LayoutNode providing = child(root);
        BackwardsCompatNode providingReader = node(providing, key, entry(key, 1));
        node(child(root), null, null);
        child(root);
        node(child(providing), key, null);
        HashSet found = new HashSet();
        ModifierLocalManager.collectMatchingNodes(start, key, found);
        // The reader below the providing node is left out, because the search stops at the node
        // that provides the key, while that node's own read still counts.
        assertEquals(Set.of(reader, providingReader), found);

        ModifierLocalManager manager = new ModifierLocalManager(new Owner());
        manager.scheduleInvalidation();
        // The second call queues nothing more: one end-of-apply listener is registered.
        manager.scheduleInvalidation();
        assertTrue(manager.invalidated);
        assertEquals(1, manager.owner.endApplyChangesListeners.getSize());
    }
}
