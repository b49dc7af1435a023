package theme;

/** The app's colours under the components' name: the palette is app.ui.theme.ColorPalette. */
public class AppColors extends app.ui.theme.ColorPalette {
}
