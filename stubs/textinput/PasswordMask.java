// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under an invented name.
package textinput;

public class PasswordMask extends VisualTransform {
    public PasswordMask() {
        super('\u2022');
    }
}
