// Stand-in for androidx.compose.ui.graphics.Shape under an obfuscated name; the shape type is store.Shape.
package h0;

public interface A_2 extends store.Shape {
}
