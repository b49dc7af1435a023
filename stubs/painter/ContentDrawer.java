// Stand-in for onDrawWithContent { drawContent() } (a draw block that adds nothing) under an invented name.
package painter;

public class ContentDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ContentDrawer(int kind) {
        this.kind = kind;
    }

    /** The content is drawn by its own view; nothing is added. */
    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
