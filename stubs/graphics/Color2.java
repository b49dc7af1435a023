// Stand-in for androidx.compose.ui.graphics.Color (equals, toString) under an invented name; the class is store.Color2.
package graphics;

public class Color2 extends store.Color2 {
    public Color2(long value) {
        super(value);
    }
}
