package components;

import app.ui.components.FlagIcons;
import app.ui.modifier.Modifier;
import runtime.Composer;

/** The app's icons and flags under the account and server screens' name: Icon is FlagIcons.Icon. */
public abstract class Icons extends FlagIcons {
    public static final void Flag(String code, float size, Modifier modifier, Composer composer, int changed, int changed1) {
        CountryFlag(code, size, modifier, composer, changed, changed1);
    }
}
