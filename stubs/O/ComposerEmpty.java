// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty (VpnScreenContent's name).
package O;

public interface ComposerEmpty {
}
