// Stand-in for androidx.compose.ui.layout.ContentScale under an obfuscated name.
package w0;

/** How a painter's intrinsic size is scaled into its box. */
public class ContentScale {
    public static final int FIT = 0;
    public static final int CROP = 1;
    public static final int FILL_BOUNDS = 2;
    public static final int INSIDE = 3;
    public static final int NONE = 4;

    public final int kind;

    public ContentScale(int kind) {
        this.kind = kind;
    }

    /** The scale factors {sx, sy} for a source of srcW x srcH into dstW x dstH. */
    public float[] scale(float srcW, float srcH, float dstW, float dstH) {
        if (!(srcW > 0f) || !(srcH > 0f)) {
            return new float[] {1f, 1f};
        }
        float fx = dstW / srcW;
        float fy = dstH / srcH;
        switch (kind) {
            case CROP:
                return new float[] {Math.max(fx, fy), Math.max(fx, fy)};
            case FILL_BOUNDS:
                return new float[] {fx, fy};
            case INSIDE: {
                float f = Math.min(1f, Math.min(fx, fy));
                return new float[] {f, f};
            }
            case NONE:
                return new float[] {1f, 1f};
            default:
                return new float[] {Math.min(fx, fy), Math.min(fx, fy)};
        }
    }
}
