// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under an invented name.
package graphics;

/** GraphicsLayerScope: the block sets these, and they go to the View's scale, alpha and rotation. */
public class GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float rotationZ;

    public void setScaleX(float v) {
        scaleX = v;
    }

    public void setScaleY(float v) {
        scaleY = v;
    }

    public void setAlpha(float v) {
        alpha = v;
    }

    public void setRotationZ(float v) {
        rotationZ = v;
    }
}
