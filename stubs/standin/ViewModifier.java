// Part of the Compose UI stand-in: a modifier element that says what it does to the View it is applied to.
package standin;

public interface ViewModifier extends a0.p_2 {
    /** Records this element's effect in {@code spec}; elements are applied outermost first. */
    void applyTo(ViewSpec spec);
}
