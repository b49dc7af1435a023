/*
 * Shared corner shapes for components, each built once as a static constant. card and header both
 * use 18, segment and field both use 14, and pill alone is sized as a percentage (50) rather than
 * in dp.
 */
package app.theme;

import shapes.RoundedShape;
import store.Shape;

/** The shapes of the reusable components (theme.AppShapes is this class). */
public class AppShapes {
    public static final RoundedShape pill = RoundedShape.percent(50);
    public static final RoundedShape segment = RoundedShape.dp(14);
    public static final Shape header = RoundedShape.dp(18);
    public static final Shape icon = RoundedShape.dp(10);
    public static final Shape card = RoundedShape.dp(18);
    public static final Shape button = RoundedShape.dp(12);
    public static final Shape field = RoundedShape.dp(14);
}
