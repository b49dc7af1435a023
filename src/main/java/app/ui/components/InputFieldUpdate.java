/*
 * Keeps every argument of one inputField call, including its change handler, and replays that call
 * when invoked with a composer.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import functions.ValueChangeHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#inputField}: recomposes it with the arguments it was last called with. */
public final class InputFieldUpdate implements Function2 {
    public final String value;
    /**
     * The same handler object the first call received is reused on restart, so edits keep reaching
     * it.
     */
    public final ValueChangeHandler onChange;
    public final Modifier modifier;
    public final float height;
    public final long background;
    public final boolean mono;
    public final long fontSize;
    /**
     * Stored and replayed as a plain int with secret and mono, so a restarted field keeps its
     * keyboard kind, masking and font choice.
     */
    public final int keyboardType;
    public final boolean secret;
    public final int changed;
    public final int defaults;

    public InputFieldUpdate(String value, ValueChangeHandler onChange, Modifier modifier, float height, long background, boolean mono, long fontSize, int keyboardType, boolean secret, int changed, int defaults) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.height = height;
        this.background = background;
        this.mono = mono;
        this.fontSize = fontSize;
        this.keyboardType = keyboardType;
        this.secret = secret;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Change flags gain the low bit through the OR with 1 before updateChangedFlags; the
        // defaults mask goes back as stored.
        ComponentsKt.inputField(value, onChange, modifier, height, background, mono, fontSize, keyboardType, secret, composer,
                ComposeNodeUpdater.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
