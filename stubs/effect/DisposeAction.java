// Stand-in for androidx.compose.runtime.DisposableEffectResult (R8-merged onDispose lambdas) under an invented name: kind 1 disposes an EffectTarget.
package effect;

public final class DisposeAction {
    public final int kind;
    public final Object owner;

    public DisposeAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Runs the dispose action: ends the owner's effect. */
    public void dispose() {
        if (owner instanceof input.EffectTarget) {
            ((input.EffectTarget) owner).dispose();
        } else if (owner instanceof runtime.RememberObserver) {
            ((runtime.RememberObserver) owner).onForgotten();
        }
    }
}
