package app.ui.components;

/**
 * An icon of the app: a name, a stable ordinal and its art as SVG path data on a 24 x 24 viewport (outline icons,
 * stroked; filled icons are filled). The constants are {@link DeviceType}'s.
 */
public class AppIcon {
    private final String name;
    private final int ordinal;
    public final String[] paths;
    public final boolean filled;

    protected AppIcon(String name, int ordinal, boolean filled, String... paths) {
        this.name = name;
        this.ordinal = ordinal;
        this.filled = filled;
        // The array is kept as given, so copies made under another name share it.
        this.paths = paths;
    }

    public final String name() {
        return name;
    }

    public final int ordinal() {
        return ordinal;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash go by ordinal alone, so an icon copied under another type's name
        // equals the original.
        return o instanceof AppIcon && ((AppIcon) o).ordinal == ordinal;
    }

    @Override
    public final int hashCode() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
