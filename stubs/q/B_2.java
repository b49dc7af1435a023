// Stand-in for androidx.compose.foundation.gestures.DragGestureNode under its obfuscated name.
package q;

public class B_2 extends node.Node {
    /** The offset accumulated since the drag started (a packed Offset). */
    public long A;
    /** canDrag(change) */
    public kotlin.jvm.functions.Function1<Object, Object> u = change -> Boolean.TRUE;
    /** Whether the event consumer runs. */
    public boolean z;
    /** The channel of drag events, or null. */
    public a2.r_2 x;
    /** Told the start position (packed Offset) of a drag, and each delta. */
    public kotlin.jvm.functions.Function1<Object, Object> onDragStarted = p -> kotlin.Unit.INSTANCE;
    public kotlin.jvm.functions.Function1<Object, Object> onDrag = d -> kotlin.Unit.INSTANCE;
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /** The node's coroutine scope. */
    public kotlinx.coroutines.CoroutineScope u0() {
        return scope;
    }

    /** Hands one drag event to the callbacks. */
    public void handle(Object event) {
        if (event instanceof m_2) {
            onDragStarted.invoke(((m_2) event).a);
        } else if (event instanceof l_2) {
            onDrag.invoke(((l_2) event).a);
        }
    }
}
