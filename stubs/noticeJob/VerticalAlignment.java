// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented name.
package noticeJob;

public interface VerticalAlignment {
}
