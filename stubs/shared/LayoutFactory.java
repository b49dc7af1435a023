// Stand-in for a Compose text layout factory under the name shared.LayoutFactory.
package shared;

public interface LayoutFactory {
    LayoutResult toLayout(textlayout.TextBuffer buffer);
}
