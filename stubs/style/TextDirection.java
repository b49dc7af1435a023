// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under the name style.TextDirection.
package style;

public enum TextDirection {
    Ltr,
    Rtl
}
