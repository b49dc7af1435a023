// Stand-in for androidx.compose.foundation.gestures.ScrollableState and ScrollScope under their real names.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority

/** Where a scroll runs: scrollBy moves by pixels and returns what was consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** Something that scrolls. */
interface ScrollableState {
    /**
     * Unlike ScrollableState, this lacks dispatchRawDelta and isScrollInProgress.
     */
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)
}
