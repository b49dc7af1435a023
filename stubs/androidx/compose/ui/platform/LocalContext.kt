// Stand-in for androidx.compose.ui.platform.LocalContext: the composition local holding the Activity being composed.
package androidx.compose.ui.platform

object LocalContext : runtime.CompositionLocal(null) {
    /**
     * Falls back to the composer's context here; Compose throws when no value is provided.
     */
    override fun defaultValue(composer: runtime.Composer): Any? = composer.getContext()
}
