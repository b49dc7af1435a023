package theme;

/** The app's colours under the server row's name: the palette is app.ui.theme.ColorPalette. */
public class Colors extends app.ui.theme.ColorPalette {
}
