// Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams under an invented name.
package cache;

/** The size (packed, px) and layout direction a draw cache is built for. */
public class CacheParams {
    public long size;
    public Object layoutDirection;

    public long size() {
        return size;
    }
}
