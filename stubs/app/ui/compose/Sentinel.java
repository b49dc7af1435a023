// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty (VpnScreensKt's name).
package app.ui.compose;

public interface Sentinel {
}
