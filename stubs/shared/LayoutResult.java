// Stand-in for a Compose text layout result under the name shared.LayoutResult.
package shared;

public final class LayoutResult {
    public final textlayout.TextBuffer buffer;
    public final LayoutDefaults defaults;

    public LayoutResult(textlayout.TextBuffer buffer, LayoutDefaults defaults) {
        this.buffer = buffer;
        this.defaults = defaults;
    }
}
