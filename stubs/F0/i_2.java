// Stand-in for slideInVertically's offset wrapper (IntSize -> IntOffset(0, initialOffsetY(height))) under an obfuscated name.
package F0;

public class i_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    /** initialOffsetY: full height -> offset. */
    public final kotlin.jvm.functions.Function1 offsetY;

    public i_2(int kind, kotlin.jvm.functions.Function1 offsetY) {
        this.kind = kind;
        this.offsetY = offsetY;
    }

    /** The slide offset (a V0.j_2 IntOffset) for an IntSize (packed long, or boxed). */
    @Override
    public Object invoke(Object size) {
        long packed = size instanceof Long ? (Long) size : 0L;
        Object y = offsetY.invoke(Integer.valueOf((int) packed));
        int dy = y instanceof Number ? ((Number) y).intValue() : 0;
        return new V0.j_2(dy & 0xffffffffL);
    }
}
