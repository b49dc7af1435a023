/*
 * Defines 29 icon constants, in alphabetical order by name with ordinals 0 through 28, each drawn
 * as one or more stroked paths. AppIcon compares icons only by ordinal and hashes by it. So a new
 * constant needs an unused ordinal, or it would equal an existing icon. The copy constructor keeps
 * the ordinal, so an icon reached through another icon type's name stays equal to the constant it
 * copies.
 */
package app.ui.components;

/** The app's icons (also reached as AppIcon, components.IconType and components.IconKind). */
public class DeviceType extends AppIcon {
    /**
     * A full circle of radius 9 centred at (12, 12). It is drawn as two half arcs from the top
     * point to the bottom point and back, because one SVG arc cannot close a circle. Ban, Globe
     * and Info use it.
     */
    private static final String CIRCLE = "M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0-18Z";
    /**
     * Shield outline, shared by Shield and ShieldCheck so the checked variant draws the same body
     * with a tick on top.
     */
    private static final String SHIELD = "M12 2.5l7.5 3v5.5c0 4.7-3.2 8.8-7.5 10.5c-4.3-1.7-7.5-5.8-7.5-10.5V5.5Z";

    /**
     * Ordinals follow the alphabetical order of the names. Equality and hashing rest on this
     * number alone, so reordering or reusing one changes which icons compare equal.
     */
    public static final DeviceType Alert = new DeviceType("Alert", 0, "M12 3.5L2.5 20h19Z", "M12 9.5v4.5", "M12 17v0.5");
    public static final DeviceType ArrowDown = new DeviceType("ArrowDown", 1, "M12 4v16", "M6 14l6 6l6-6");
    public static final DeviceType ArrowUp = new DeviceType("ArrowUp", 2, "M12 20V4", "M6 10l6-6l6 6");
    public static final DeviceType Ban = new DeviceType("Ban", 3, CIRCLE, "M5.6 5.6l12.8 12.8");
    public static final DeviceType Bell = new DeviceType("Bell", 4, "M6 16v-5a6 6 0 0 1 12 0v5l2 2H4Z", "M10 20.5a2 2 0 0 0 4 0");
    public static final DeviceType Bolt = new DeviceType("Bolt", 5, "M13 2.5L4.5 13.5h6.5l-1 8l8.5-11h-6.5Z");
    public static final DeviceType Chart = new DeviceType("Chart", 6, "M3 20.5h18", "M6 20V12", "M12 20V5", "M18 20v-8");
    public static final DeviceType Check = new DeviceType("Check", 7, "M5 12.5l4.5 4.5L19.5 7");
    public static final DeviceType ChevL = new DeviceType("ChevL", 8, "M15 5.5l-6.5 6.5l6.5 6.5");
    public static final DeviceType ChevR = new DeviceType("ChevR", 9, "M9 5.5l6.5 6.5L9 18.5");
    public static final DeviceType Download = new DeviceType("Download", 10, "M12 3.5v11", "M7 10l5 5l5-5", "M4 20h16");
    /**
     * Four strokes: the diagonal slash from corner to corner, two partial eye outlines broken
     * where the slash crosses, and a pupil arc.
     */
    public static final DeviceType EyeOff = new DeviceType("EyeOff", 11, "M3 3l18 18",
            "M10.5 6.1A9 9 0 0 1 12 6c5 0 9 6 9 6a16 16 0 0 1-2.6 3.2", "M6.6 7.6C4.4 9.2 3 12 3 12s4 6 9 6a9 9 0 0 0 4.4-1.2",
            "M9.9 9.9a3 3 0 0 0 4.2 4.2");
    public static final DeviceType Globe = new DeviceType("Globe", 12, CIRCLE, "M3 12h18",
            "M12 3c2.4 2.5 3.6 5.5 3.6 9s-1.2 6.5-3.6 9c-2.4-2.5-3.6-5.5-3.6-9s1.2-6.5 3.6-9Z");
    public static final DeviceType Info = new DeviceType("Info", 13, CIRCLE, "M12 11v6", "M12 7.5v0.5");
    public static final DeviceType Languages = new DeviceType("Languages", 14, "M3.5 5.5h9", "M8 3.5v2", "M11 5.5c-1 4-3.2 7-6.5 9",
            "M6 9c1.2 2.2 3 3.8 5.2 5", "M12.5 21l4-9.5l4 9.5", "M14 17.5h5");
    public static final DeviceType Lock = new DeviceType("Lock", 15, "M5 11h14v10H5Z", "M8 11V7.5a4 4 0 0 1 8 0V11");
    public static final DeviceType Logout = new DeviceType("Logout", 16, "M9.5 20.5H5V3.5h4.5", "M16 16.5l4.5-4.5L16 7.5", "M20.5 12H9.5");
    public static final DeviceType Network = new DeviceType("Network", 17, "M9 3h6v5H9Z", "M3 16h6v5H3Z", "M15 16h6v5h-6Z", "M12 8v4",
            "M6 16v-4h12v4");
    public static final DeviceType Phone = new DeviceType("Phone", 18, "M7 2.5h10v19H7Z", "M11 18h2");
    public static final DeviceType Power = new DeviceType("Power", 19, "M12 3v8.5", "M6.5 6.5a7.8 7.8 0 1 0 11 0");
    public static final DeviceType Refresh = new DeviceType("Refresh", 20, "M20 12a8 8 0 1 1-2.4-5.7", "M20.5 4v5h-5");
    public static final DeviceType Send = new DeviceType("Send", 21, "M21.5 2.5L11 13", "M21.5 2.5l-6.5 19l-4-8.5l-8.5-4Z");
    public static final DeviceType Shield = new DeviceType("Shield", 22, SHIELD);
    /**
     * Same outline as Shield with a check stroke added as a second path.
     */
    public static final DeviceType ShieldCheck = new DeviceType("ShieldCheck", 23, SHIELD, "M8.5 12l2.5 2.5l4.5-5");
    public static final DeviceType Sliders = new DeviceType("Sliders", 24, "M4 6h9", "M17 6h3", "M15 4v4", "M4 12h3", "M11 12h9", "M9 10v4",
            "M4 18h11", "M19 18h1", "M17 16v4");
    public static final DeviceType Split = new DeviceType("Split", 25, "M16 3.5h4.5V8", "M8 3.5H3.5V8", "M20.5 3.5L14 10v10.5",
            "M3.5 3.5L10 10");
    public static final DeviceType Ticket = new DeviceType("Ticket", 26, "M3 6h18v4a2 2 0 0 0 0 4v4H3v-4a2 2 0 0 0 0-4Z", "M14.5 6v12");
    public static final DeviceType User = new DeviceType("User", 27, "M12 4a4 4 0 1 0 0 8a4 4 0 1 0 0-8Z", "M4.5 20.5a7.5 7.5 0 0 1 15 0");
    public static final DeviceType Video = new DeviceType("Video", 28, "M3 6.5h12v11H3Z", "M15 10.5l6-3.5v10l-6-3.5");

    /**
     * Every constant declared here is outline art, so filled is passed as false.
     */
    protected DeviceType(String name, int ordinal, String... paths) {
        super(name, ordinal, false, paths);
    }

    /** The same icon under another icon type's name (components.IconType, components.IconKind). */
    protected DeviceType(DeviceType same) {
        // Copies name, ordinal, fill flag and the very same paths array. So the copy matches its
        // source in equals, hashCode and drawing, and a change to one array is seen through both.
        super(same.name(), same.ordinal(), same.filled, same.paths);
    }
}
