// Stand-in for androidx.compose.ui.draw.CacheDrawScope under an invented name.
package cache;

/** Builds a drawing for a size once; {@link #onDraw} keeps the block that draws it. Also a Density. */
public class Measurable implements leaf.Density {
    public final CacheParams cacheParams = new CacheParams();
    private final float density;
    public kotlin.jvm.functions.Function1 drawBlock;

    public Measurable(long size, float density) {
        this.cacheParams.size = size;
        this.density = density;
    }

    @Override
    public float density() {
        return density;
    }

    /** onDrawBehind/onDrawWithContent: keeps block, which draws with a drawscope.DrawScope. */
    public Object onDraw(kotlin.jvm.functions.Function1 block) {
        drawBlock = block;
        return block;
    }
}
