// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the locals handed to a node (read through Composer.consume).
package runtime;

public final class LocalMap implements O.u0_2, O.CompositionLocalMap, app.ui.compose.CompositionRef {
    public static final LocalMap INSTANCE = new LocalMap();

    private LocalMap() {
    }
}
