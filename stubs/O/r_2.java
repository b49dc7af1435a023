// Stand-in for androidx.compose.runtime.ComposerImpl under its obfuscated name: the composer the host instantiates.
package O;

/** The obfuscated spellings of the composer's members, handing on to {@link runtime.Composer}. */
public class r_2 extends runtime.Composer {
    public r_2(android.content.Context context, Runnable invalidate) {
        super(context, invalidate);
    }

    /** startRestartGroup */
    public r_2 a0(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public A0 t() {
        return endRestartGroup();
    }

    /** startReplaceGroup */
    public void Z(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): true closes a node, false a replace group. */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** shouldExecute */
    public boolean R(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd */
    public void U() {
        skipToGroupEnd();
    }

    /** rememberedValue */
    public Object O() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void i0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(Any?) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return changedInt(value);
    }

    /** startReusableNode */
    public void b0() {
        startReusableNode();
    }

    /** createNode */
    public void k(node.NodeFactory factory) {
        createNode(factory);
    }

    /** useNode */
    public void l0() {
        useNode();
    }

    /** currentCompositionLocalMap */
    public runtime.LocalMap l() {
        return currentCompositionLocalMap();
    }
}
