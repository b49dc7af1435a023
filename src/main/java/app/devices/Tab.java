/*
 * Immutable holder of a Screen, a label and a DeviceType that compares, hashes and prints by all
 * three values.
 */
package app.devices;

import app.tunnel.Screen;

import app.ui.components.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class Tab {
    public final Screen screen;
    public final String label;
    public final DeviceType icon;

    public Tab(Screen screen, String label, DeviceType icon) {
        this.screen = screen;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tab)) {
            return false;
        }
        Tab other = (Tab) o;
        // screen and icon are compared by identity, label by Intrinsics.areEqual, so two Tabs are
        // equal only when all three match.
        if (screen != other.screen) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        return icon == other.icon;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (screen * 31 + label) * 31 + icon, using the same three fields as
        // equals.
        int result = screen.hashCode() * 31;
        int withLabel = (label.hashCode() + result) * 31;
        return icon.hashCode() + withLabel;
    }

    @Override
    public final String toString() {
        return "Tab(screen=" + screen + ", label=" + label + ", icon=" + icon + ")";
    }
}
