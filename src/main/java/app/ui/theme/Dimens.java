package app.ui.theme;

import app.ui.shape.ShapeType;
import x.e_2;

/** The shapes of the screens' cards, rows, chips and buttons (theme.Dimens and app.theme.Dimens are this class). */
public class Dimens {
    public static final ShapeType cardShape = e_2.a(20);
    /**
     * Rows and buttons share a radius argument of 14. Cards use the largest value (20) and badges
     * the smallest (8).
     */
    public static final ShapeType rowShape = e_2.a(14);
    public static final ShapeType statShape = e_2.a(16);
    public static final ShapeType buttonShape = e_2.a(14);
    public static final ShapeType chipShape = e_2.a(10);
    public static final ShapeType badgeShape = e_2.a(8);
    /**
     * A 50-percent corner on the shorter side gives the pill fully rounded ends at any length.
     */
    public static final ShapeType pillShape = shapes.RoundedShape.percent(50);
}
