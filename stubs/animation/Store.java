// Stand-in for androidx.compose.animation's disposable animation store (an owner of a DisposableEffect) under an invented name.
package animation;

/** Holds running animations; disposing it stops them (none run in this stand-in). */
public class Store {
    public void dispose() {
    }
}
