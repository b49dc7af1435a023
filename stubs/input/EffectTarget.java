// Stand-in for the owner of a DisposableEffect (a RememberObserver-like holder) under an invented name.
package input;

public class EffectTarget {
    /** Whether the owner's effect has been disposed. */
    public boolean disposed;

    /** Ends the owner's effect. */
    public void dispose() {
        disposed = true;
    }
}
