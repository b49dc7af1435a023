// Stand-in for androidx.compose.ui.text.input.VisualTransformation.None under an invented name.
package textinput;

public class NoOpHost extends VisualTransform {
    public static final NoOpHost INSTANCE = new NoOpHost();

    private NoOpHost() {
        super((char) 0);
    }
}
