// Stand-in for the composed-modifier factory of windowInsetsPadding (kind 0 ime, 1 navigationBars, 2 statusBars, 3 systemBars) under its obfuscated name.
package t;

/** (Modifier, Composer, Int) -> Modifier: pads by the window insets of its kind, as the Activity's window reports them. */
public class W_2 implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        android.view.View decor = null;
        android.content.Context context = ((runtime.Composer) composer).getContext();
        if (context instanceof android.app.Activity && ((android.app.Activity) context).getWindow() != null) {
            decor = ((android.app.Activity) context).getWindow().getDecorView();
        }
        android.view.WindowInsets insets = decor == null ? null : decor.getRootWindowInsets();
        // With no insets attached yet, this stub pads nothing, while Compose's windowInsetsPadding
        // updates as insets arrive.
        if (insets == null) {
            return modifier;
        }
        int types;
        switch (kind) {
            case 0:
                types = android.view.WindowInsets.Type.ime();
                break;
            case 1:
                types = android.view.WindowInsets.Type.navigationBars();
                break;
            case 2:
                types = android.view.WindowInsets.Type.statusBars();
                break;
            default:
                types = android.view.WindowInsets.Type.systemBars();
                break;
        }
        android.graphics.Insets in = insets.getInsets(types);
        float density = ((runtime.Composer) composer).density();
        return standin.Layout.padding(modifier, in.left / density, in.top / density, in.right / density, in.bottom / density);
    }
}
