// Stand-in for androidx.compose.runtime.Recomposer.State under the name runtime.CoordinatorState (ActionTask kind 9).
package runtime

enum class CoordinatorState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
