// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under an invented name.
package graphics;

/** GraphicsLayerScope: the block sets these, and they go to the View's scale, alpha, rotation and translation. */
public class GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float rotationZ;
    public float translationX;
    public float translationY;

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

    public void setTranslationX(float v) {
        translationX = v;
    }

    public void setTranslationY(float v) {
        translationY = v;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRotationZ() {
        return rotationZ;
    }
}
