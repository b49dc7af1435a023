package components;

import app.ui.components.DeviceType;

/** The app's icons under the account screen's name; the icon type is app.ui.components.DeviceType. */
public class IconType extends DeviceType {
    public static final IconType Phone = new IconType(DeviceType.Phone);
    public static final IconType Ticket = new IconType(DeviceType.Ticket);

    private IconType(DeviceType same) {
        super(same);
    }
}
