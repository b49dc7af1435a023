// Stand-in for androidx.compose.ui.unit.TextUnit.Companion (Unspecified) under an invented name.
package textunit;

public class TextUnitValues {
    public static final long UNSPECIFIED = app.ui.units.SizeUnits.UNSPECIFIED;
}
