// Stand-in for androidx.compose.ui.Alignment under an invented name.
package noticeJob;

public interface Alignment {
}
