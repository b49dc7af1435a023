// Part of the Compose UI stand-in: modifier chains (CombinedModifier) and the plain element kinds.
package standin;

import app.ui.modifier.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class Modifiers {
    private Modifiers() {
    }

    /** {@code outer then inner}. */
    public static a0.p_2 then(Modifier outer, Modifier inner) {
        if (inner == null || inner instanceof a0.m_2) {
            return outer instanceof a0.p_2 ? (a0.p_2) outer : new Combined(outer, a0.m_2.a);
        }
        if (outer == null || outer instanceof a0.m_2) {
            return inner instanceof a0.p_2 ? (a0.p_2) inner : new Combined(a0.m_2.a, inner);
        }
        return new Combined(outer, inner);
    }

    /** The elements of {@code modifier} (any modifier name, or null), outermost first. */
    public static List<Modifier> elements(Object modifier) {
        ArrayList<Modifier> out = new ArrayList<>();
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).addElementsTo(out);
        }
        return out;
    }

    /** An element given by what it does to the spec. */
    public static a0.p_2 element(String name, java.util.function.Consumer<ViewSpec> effect) {
        return new Element(name, effect);
    }

    /** {@code modifier then element}. */
    public static a0.p_2 with(Object modifier, String name, java.util.function.Consumer<ViewSpec> effect) {
        return then(modifier instanceof Modifier ? (Modifier) modifier : null, new Element(name, effect));
    }

    /** Two modifiers in a row (CombinedModifier). */
    static final class Combined implements a0.p_2 {
        final Modifier outer;
        final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void addElementsTo(List<Modifier> out) {
            outer.addElementsTo(out);
            inner.addElementsTo(out);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).outer.equals(outer) && ((Combined) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }

        @Override
        public String toString() {
            // Prints outer.then(inner), while Compose's CombinedModifier prints its elements in a
            // list such as [a, b].
            return outer + ".then(" + inner + ")";
        }
    }

    /** A plain element: a name and its effect on the spec. */
    static final class Element implements ViewModifier {
        final String name;
        final java.util.function.Consumer<ViewSpec> effect;

        Element(String name, java.util.function.Consumer<ViewSpec> effect) {
            this.name = name;
            this.effect = effect;
        }

        @Override
        public void applyTo(ViewSpec spec) {
            effect.accept(spec);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
