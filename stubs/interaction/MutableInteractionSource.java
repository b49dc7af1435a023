// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under an invented name.
package interaction;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** A stream of interactions (Press, Release, Cancel) a clickable reports and observers collect. */
public class MutableInteractionSource {
    /** The interactions, as a kotlinx.coroutines Flow. */
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Reports an interaction without suspending; true when it was delivered or buffered. */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    public kotlinx.coroutines.flow.Flow<Object> getInteractions() {
        return interactions;
    }
}
