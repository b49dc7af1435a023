// Stand-in for androidx.compose.ui.Modifier: the one modifier type (ui.Modifier, noticeJob.Modifier, a0.Modifier are joined to it).
package app.ui.modifier;

/** An ordered chain of modifier elements, outermost first; the view applier reads them in that order. */
public interface Modifier {
    /** {@code this then other}: other's elements come inside this one's. */
    default a0.p_2 then(Modifier other) {
        return standin.Modifiers.then(this, other);
    }

    /** Adds this modifier's elements, outermost first, to {@code out}. */
    default void addElementsTo(java.util.List<Modifier> out) {
        out.add(this);
    }
}
