// Part of the Compose UI stand-in: a scroll state the view applier ties to the ScrollView it makes.
package standin;

public interface ScrollPosition {
    /** Called with the ScrollView made for this state in the current pass. */
    void attach(android.widget.ScrollView view);
}
