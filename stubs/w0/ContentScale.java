// Stand-in for androidx.compose.ui.layout.ContentScale under an obfuscated name.
package w0;

/** How a painter's intrinsic size is scaled into its box; the files use only Fit (whole, aspect kept). */
public class ContentScale {
    /** The scale factors {sx, sy} for a source of srcW x srcH into dstW x dstH. */
    public float[] scale(float srcW, float srcH, float dstW, float dstH) {
        if (!(srcW > 0f) || !(srcH > 0f)) {
            return new float[] {1f, 1f};
        }
        float f = Math.min(dstW / srcW, dstH / srcH);
        return new float[] {f, f};
    }
}
