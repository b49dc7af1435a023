package app.ui;

import app.ui.components.ComponentsKt;

/** The reusable components under the settings screen's name: AppIcon is ComponentsKt.AppIcon (FlagIcons.Icon). */
public abstract class IconsKt extends ComponentsKt {
}
