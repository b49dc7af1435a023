// Stand-in for androidx.compose.runtime.Composer (ComposerImpl): an eager composer that renders onto Android Views.
package runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.UiNode;

/**
 * Runs the composition from the root on every pass. Every body runs ({@link #shouldExecute} is always true);
 * remembered values sit in slots keyed by the path of group keys, so they survive while the same groups run and
 * are dropped when a branch changes. Nodes are built into a fresh View tree on every pass.
 */
public class Composer {
    /** {@code Composer.Companion.Empty}. */
    public static final class Companion {
        public static final ComposerEmpty Empty = ComposerEmpty.EMPTY;
    }

    // Every pass builds new nodes, so the composer is always inserting.
    public boolean inserting = true;
    public boolean S = true;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long T;

    private final Context context;
    private Map<String, Group> oldGroups = new HashMap<>();
    private Map<String, Group> newGroups = new HashMap<>();
    private Group current;
    private UiNode currentNode;
    private final ArrayList<UiNode> nodeStack = new ArrayList<>();
    private final HashMap<Object, Object> locals = new HashMap<>();
    private final Runnable invalidate;
    private boolean composing;

    /** One group of the pass: its key path, its slots and the count of child keys seen so far. */
    private static final class Group {
        final String path;
        final Group parent;
        final int kind;
        final HashMap<Integer, Integer> childKeys = new HashMap<>();
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Object> changedSlots = new ArrayList<>();
        int slot;
        int changedSlot;
        int lastRead = -1;
        RecomposeScope scope;

        Group(String path, Group parent, int kind) {
            this.path = path;
            this.parent = parent;
            this.kind = kind;
        }
    }

    private static final int ROOT = 0;
    private static final int RESTART = 1;
    private static final int REPLACE = 2;
    private static final int NODE = 3;

    public Composer(Context context, Runnable invalidate) {
        this.context = context;
        this.invalidate = invalidate;
    }

    // ---- the pass -------------------------------------------------------------------------------------------------

    /** Runs one pass of {@code content} into {@code root}, whose children are replaced by the new views. */
    public void compose(kotlin.jvm.functions.Function2 content, ViewGroup root) {
        if (composing) {
            throw new IllegalStateException("composition already running");
        }
        composing = true;
        newGroups = new HashMap<>();
        nodeStack.clear();
        UiNode rootNode = UiNode.forGroup(root);
        currentNode = rootNode;
        current = new Group("", null, ROOT);
        Group old = oldGroups.get("");
        if (old != null) {
            current.slots = old.slots;
            current.changedSlots = old.changedSlots;
        }
        newGroups.put("", current);
        hash(0);
        boolean done = false;
        try {
            content.invoke(this, Integer.valueOf(1));
            done = true;
        } finally {
            composing = false;
            current = null;
            Map<String, Group> dropped = done ? oldGroups : newGroups;
            if (done) {
                for (Map.Entry<String, Group> e : dropped.entrySet()) {
                    if (!newGroups.containsKey(e.getKey())) {
                        forgetAll(e.getValue(), null);
                    }
                }
                oldGroups = newGroups;
            }
        }
        rootNode.finishInto(root, context);
    }

    /** Forgets the slots of {@code was} that {@code now} no longer holds. */
    private static void forgetAll(Group was, Group now) {
        List<Object> kept = now == null ? null : now.slots;
        for (Object value : was.slots) {
            if (value instanceof RememberObserver && (kept == null || !containsSame(kept, value))) {
                ((RememberObserver) value).onForgotten();
            }
        }
    }

    private static boolean containsSame(List<Object> list, Object value) {
        for (Object o : list) {
            if (o == value) {
                return true;
            }
        }
        return false;
    }

    /** Forgets every remembered value and cancels the effects (the composition ends). */
    public void dispose() {
        for (Group g : oldGroups.values()) {
            forgetAll(g, null);
        }
        oldGroups = new HashMap<>();
        if (effectScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(effectScope, null);
            effectScope = null;
        }
    }

    private kotlinx.coroutines.CoroutineScope effectScope;

    /** The scope LaunchedEffect coroutines run in: the main thread, ended with the composition. */
    public kotlinx.coroutines.CoroutineScope effectScope() {
        if (effectScope == null) {
            effectScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return effectScope;
    }

    /** Schedules a new pass of the whole root. */
    public void invalidateAll() {
        if (invalidate != null) {
            invalidate.run();
        }
    }

    // ---- groups ---------------------------------------------------------------------------------------------------

    private Group startGroup(int key, int kind) {
        Group parent = current;
        Integer seen = parent.childKeys.get(key);
        int n = seen == null ? 0 : seen;
        parent.childKeys.put(key, n + 1);
        String path = parent.path + "/" + key + (n == 0 ? "" : "#" + n);
        Group g = new Group(path, parent, kind);
        Group old = oldGroups.get(path);
        if (old != null) {
            g.slots = old.slots;
            g.changedSlots = old.changedSlots;
            g.scope = old.scope;
        }
        newGroups.put(path, g);
        current = g;
        // The resulting hash differs from the compound key hash Compose derives.
        hash((int) compoundKeyHash * 31 + key);
        return g;
    }

    private void endGroup(int kind) {
        Group g = current;
        if (g.parent == null) {
            throw new IllegalStateException("end without a group");
        }
        if (g.kind != kind) {
            throw new IllegalStateException("group end does not match its start (" + g.path + ")");
        }
        // Slots past the cursor belonged to code that no longer runs in this group.
        trim(g.slots, g.slot);
        trim(g.changedSlots, g.changedSlot);
        current = g.parent;
        hash(current.path.hashCode());
    }

    private static void trim(ArrayList<Object> slots, int size) {
        while (slots.size() > size) {
            Object dropped = slots.remove(slots.size() - 1);
            if (dropped instanceof RememberObserver) {
                ((RememberObserver) dropped).onForgotten();
            }
        }
    }

    private void hash(int value) {
        long h = value;
        compoundKeyHash = h;
        compositeKeyHash = h;
        T = h;
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, RESTART);
        return this;
    }

    /** Closes a restart group and hands out its scope, whose restart lambda the caller sets. */
    public O.A0 endRestartGroup() {
        Group g = current;
        if (g.kind != RESTART) {
            throw new IllegalStateException("endRestartGroup without startRestartGroup (" + g.path + ")");
        }
        // A scope is handed out for every group; Compose returns null when the group read no
        // state.
        O.A0 scope = g.scope instanceof O.A0 ? (O.A0) g.scope : new O.A0();
        scope.bind(this);
        g.scope = scope;
        endGroup(RESTART);
        return scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, REPLACE);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, REPLACE);
    }

    public void endReplaceGroup() {
        endGroup(REPLACE);
    }

    /** {@code end(isNode)}: true closes a node, false a replace group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup(REPLACE);
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        // Always true, so bodies never skip; Compose skips when parameters are unchanged and
        // skipping is allowed.
        return true;
    }

    public void skipToGroupEnd() {
        // Never reached: every body runs.
    }

    public boolean isInserting() {
        return inserting;
    }

    // ---- remember ------------------------------------------------------------------------------------------------

    public Object rememberedValue() {
        Group g = current;
        int at = g.slot++;
        g.lastRead = at;
        return at < g.slots.size() ? g.slots.get(at) : ComposerEmpty.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group g = current;
        int at;
        if (g.lastRead >= 0) {
            at = g.lastRead;
        } else {
            at = g.slot++;
        }
        g.lastRead = -1;
        while (g.slots.size() <= at) {
            g.slots.add(ComposerEmpty.EMPTY);
        }
        Object was = g.slots.set(at, value);
        // Observers are told at once, mid-pass; Compose defers onRemembered and onForgotten until
        // the changes are applied.
        if (was != value) {
            if (was instanceof RememberObserver) {
                ((RememberObserver) was).onForgotten();
            }
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    /** {@code changed(value)}: compares with the value this call site saw in the previous pass. */
    private boolean changedValue(Object value, boolean identity) {
        Group g = current;
        int at = g.changedSlot++;
        if (at < g.changedSlots.size()) {
            Object was = g.changedSlots.get(at);
            g.changedSlots.set(at, value);
            return identity ? was != value : !java.util.Objects.equals(was, value);
        }
        g.changedSlots.add(value);
        return true;
    }

    public boolean changed(Object value) {
        return changedValue(value, false);
    }

    public boolean changedObject(Object value) {
        return changedValue(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedValue(value, true);
    }

    public boolean changedBoolean(boolean value) {
        return changedValue(value, false);
    }

    public boolean changedInt(int value) {
        return changedValue(value, false);
    }

    public boolean changedLong(long value) {
        return changedValue(value, false);
    }

    public boolean changedFloat(float value) {
        return changedValue(value, false);
    }

    // ---- nodes ---------------------------------------------------------------------------------------------------

    public void startReusableNode() {
        startGroup(125, NODE);
    }

    public void createNode(node.NodeFactory factory) {
        if (current.kind != NODE) {
            startGroup(125, NODE);
        }
        // The factory is ignored; Compose builds the node with it.
        UiNode node = new UiNode();
        currentNode.add(node);
        nodeStack.add(currentNode);
        currentNode = node;
    }

    public void useNode() {
        createNode(null);
    }

    public void endNode() {
        endGroup(NODE);
        currentNode = nodeStack.remove(nodeStack.size() - 1);
    }

    /** Runs a node setter ({@code Updater.set}) against the current node. */
    public void apply(Object value, node.NodeParam setter) {
        setter.applyTo(currentNode, value);
    }

    // ---- seam for leaf composables ----------------------------------------------------------------------------------

    public Context getContext() {
        return context;
    }

    public float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Adds {@code view} as the next child of the current node, with {@code modifier} applied to it. */
    public void emitView(View view, Object modifier) {
        currentNode.add(UiNode.forView(view, modifier));
    }

    /** Adds {@code group} as the next child of the current node and runs {@code content} inside it. */
    public void emitContainer(ViewGroup group, Object modifier, Runnable content) {
        UiNode node = UiNode.forGroup(group);
        node.modifier = modifier;
        currentNode.add(node);
        nodeStack.add(currentNode);
        currentNode = node;
        try {
            if (content != null) {
                content.run();
            }
        } finally {
            currentNode = nodeStack.remove(nodeStack.size() - 1);
        }
    }

    /** Adds a layout node laid out by {@code policy} (Row/Column/Box) and runs {@code content} inside it. */
    public void emitLayout(Object policy, Object modifier, Runnable content) {
        startReusableNode();
        createNode(null);
        currentNode.policy = policy;
        currentNode.modifier = modifier;
        if (content != null) {
            content.run();
        }
        endNode();
    }

    // ---- composition locals ---------------------------------------------------------------------------------------

    public LocalMap currentCompositionLocalMap() {
        // The same map at every call site, unlike Compose, whose map holds the locals in scope
        // there.
        return LocalMap.INSTANCE;
    }

    public LocalMap currentLocalMap() {
        return LocalMap.INSTANCE;
    }

    public LocalMap getCurrentLocalMap() {
        return LocalMap.INSTANCE;
    }

    public LocalMap currentLocals() {
        return LocalMap.INSTANCE;
    }

    /** The value {@code local} has here: what the host provides, else its default. */
    public Object consume(CompositionLocal local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local.defaultValue(this);
    }

    /** Provides {@code value} for {@code local} to the whole composition (the host's locals). */
    public void provide(CompositionLocal local, Object value) {
        // Values hold for the whole composition; Compose's providers reach only their own content.
        locals.put(local, value);
    }
}
