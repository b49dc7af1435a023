package components;

import app.ui.components.DeviceType;

/** The app's icons under the server row's name; the icon type is app.ui.components.DeviceType. */
public class IconKind extends DeviceType {
    public static final IconKind Check = new IconKind(DeviceType.Check);

    private IconKind(DeviceType same) {
        super(same);
    }
}
