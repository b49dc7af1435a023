package app.sheet;

/** Hosts a bottom sheet's content below its drag handle. */
public final class SheetContainer {
    public static void render(lambdas.ContentSlot content, runtime.Composer composer, int changed) {
        // Mask 14 keeps bits 1 to 3 of changed, the flags of the content parameter only.
        content.invoke(composer, changed & 14);
    }
}
