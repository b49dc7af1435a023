// Stand-in for androidx.compose.ui.graphics.Shape under an invented name; the shape type is store.Shape.
package app.ui.shape;

public interface ShapeType extends store.Shape {
}
