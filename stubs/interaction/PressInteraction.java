// Stand-in for androidx.compose.foundation.interaction.PressInteraction (Press, Release, Cancel) under an invented name.
package interaction;

public abstract class PressInteraction {
    /** A press at a packed Offset. */
    public static final class Press extends PressInteraction {
        public final long pressPosition;

        public Press(long pressPosition) {
            this.pressPosition = pressPosition;
        }
    }

    public static final class Release extends PressInteraction {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }
    }

    public static final class Cancel extends PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }
    }
}
