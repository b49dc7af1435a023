/*
 * Dispatches a single run() call to one of twenty-six numbered branches chosen by kind, casting
 * the stored target to the type that branch expects. The branches create or close resources, send
 * a RemoteAction's PendingIntent, look up input-method services, invalidate or restyle nodes, flip
 * toggles, resume a frame-clock awaiter, deliver observed changes, and run an app update check.
 * The instance holds only kind and target, so everything a branch changes lives in the target or
 * in shared objects such as UpdateCache. Any kind outside 0 to 25 calls the target as a
 * no-argument function.
 */
package app.tasks

import android.view.View

import callbacks.ClickHandler

import channels.EmptyMarker
import channels.ResultHolder

import coroutines.PendingWork

import defaults.Fallbacks

import editing.EditorNode

import elements.ElementNode

import geometry.PackedSize
import geometry.Region

import input.InputConnectionHost
import input.InputHost

import lookup.NodeLookup

import nodes.NodeUpdates

import observers.ObservedScope
import observers.ObserverRegistry

import paint.Colors

import painting.ShaderPainter

import resources.ResourceFactory
import resources.ResourceHandle

import runtime.CoordinatorState
import runtime.FrameCoordinator

import screens.HomeScreen
import screens.ScreenHolder
import screens.ScreenState

import styles.ResolvedStyle
import styles.StyleLocals
import styles.StyleValues
import styles.StyledNode

import toggles.ToggleDrawNode
import toggles.ToggleNode

import transitions.ScreenTransition

import app.tunnel.AvailableRunnable
import app.tunnel.UpdateActivity
import app.tunnel.UpdateState

import app.util.DialogViews as UpdateCache

import values.ValueHolder

import watchers.LifecycleWatcher

import widgets.SwitchNode

import xyz.solvivik.vpn.MainActivity

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Runs one of several deferred actions on [target], selected by [kind].
public class ActionTask(val kind: Int, val target: Any?) : ClickHandler {
    /**
     * Builds a kind-10 task whose target is the Colors instance, so run() returns its shader.
     */
    constructor(context: Colors, startOfDay: Long): this(10, context)
    /**
     * The result type depends on kind. A target of the wrong type makes the cast throw
     * ClassCastException before any work is done.
     */
    override fun run(): Any? {
        return when (kind) {
            0 -> (target as ResourceFactory).create()
            1 -> { (target as ResourceHandle).close() }
            2 -> {
                 val pendingIntent = (target as android.app.RemoteAction).actionIntent
                 // Only on SDK 34 and above are send options passed; on any version a cancelled
                 // intent is caught and logged.
                 try {
                     if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                         pendingIntent.send(SendOptions.prepare(android.app.ActivityOptions.makeBasic()).toBundle())
                     } else {
                         pendingIntent.send()
                     }
                 } catch (ignore: android.app.PendingIntent.CanceledException) {
                     android.util.Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $ignore")
                 }
                 // Yields Unit whether or not the send succeeded.
                 Unit
            }
            3 -> {
                val target = (target as ElementNode)
                // Unattached nodes get the shared fallback value instead of a lookup.
                if (target.isAttached) NodeLookup.resolve(target) else Fallbacks.value
            }
            4 -> ((target as InputHost).view as View).context.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
            // Passing false for fullEditor creates the connection in its limited, non-full-editor
            // mode.
            5 -> android.view.inputmethod.BaseInputConnection((target as InputConnectionHost).view, false)
            6 -> {
                val target = (target as EditorNode)
                // The cached value is cleared before invalidation so the later semantics, measure
                // and draw passes cannot reuse stale data.
                target.cached = null
                NodeUpdates.invalidateSemantics(target)
                NodeUpdates.invalidateMeasurement(target)
                NodeUpdates.invalidateDraw(target)
                true
            }
            7 -> {
                val target = (target as ToggleNode)
                target.enabled.value = !target.enabled.value
            }
            8 -> NodeUpdates.invalidateDraw(target as ToggleDrawNode)
            9 -> {
                val target = (target as FrameCoordinator)
                val awaiter: CancellableContinuation<Unit>?
                synchronized(target.lock) {
                    // The awaiter is taken and the state is checked while holding target.lock, so
                    // both come from the same consistent moment.
                    awaiter = target.nextAwaiter()
                    if (target.state.value <= CoordinatorState.ShuttingDown) {
                        val cancellation = java.util.concurrent.CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        // Attaching closeCause lets callers see why the coordinator stopped.
                        cancellation.initCause(target.closeCause)
                        throw cancellation
                    }
                }
                if (awaiter != null) {
                    // Resuming happens after the lock is released, so code continuing from the
                    // awaiter cannot run while the lock is held.
                    awaiter.resume(Unit)
                }
                Unit
            }
            10 -> (target as Colors).shader
            11 -> {
                val target = (target as ShaderPainter)
                // Returns null when the packed size equals that fixed constant or is empty, so no
                // shader is requested for a size that cannot be drawn.
                if (target.size.value.packed == 9205357640488583168L || PackedSize.isEmpty(target.size.value.packed)) {
                    null
                } else {
                    target.source.shader
                }
            }
            12 -> target as android.view.ViewParent
            13 -> {
                val target = (target as ValueHolder)
                val current = target.reader
                // An unset value fails here, before the reader is called.
                val value = target.value ?: throw IllegalArgumentException("Value should be initialized")
                current.read(target, value)
            }
            14 -> {
                val target = (target as ObserverRegistry)
                // The pass repeats for as long as drainChanges() returns true, so changes that
                // arrive during delivery are handled before run() returns.
                do {
                    synchronized(target.lock) {
                        // The sending flag is set under the lock, so a pass that finds it already
                        // set skips delivery and only checks drainChanges().
                        if (!target.sending) {
                            target.sending = true
                            try {
                                val entries = target.entries
                                val elements = entries.content
                                val size = entries.size
                                for (index in 0 until size) {
                                    val stateObject = elements[index] as ObservedScope
                                    val record = stateObject.changes
                                    val snapshotId = stateObject.onChanged
                                    val snapshotIds = record.elements
                                    val values = record.metadata
                                    // Scan the set's metadata in groups of 8 slots; a slot byte below 0x80 is occupied.
                                    val lastIndex = values.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var bits = values[i]
                                            val m = (bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L
                                            if (m != -9187201950435737472L) {
                                                // For i below lastIndex the shifted term is 0 and
                                                // all 8 slots are scanned. On the last group it is
                                                // 1, so only 7 are. For example, with lastIndex 2
                                                // and i 2, dead is 8 - 1 = 7, and the loop then
                                                // breaks.
                                                val dead = 8 - (i - lastIndex).inv().ushr(31)
                                                for (j in 0 until dead) {
                                                    if ((bits and 0xFFL) < 128L) {
                                                        snapshotId.accept(snapshotIds[(i shl 3) + j])
                                                    }
                                                    bits = bits shr 8
                                                }
                                                if (dead != 8) break
                                            }
                                            if (i == lastIndex) break
                                            i++
                                        }
                                    }
                                    // The change set is emptied after its entries are delivered,
                                    // so the next pass starts from scratch.
                                    record.clear()
                                }
                            } finally {
                                // Resetting in finally means an exception from accept() cannot
                                // leave the registry stuck in the sending state.
                                target.sending = false
                            }
                        }
                    }
                } while (target.drainChanges())
                Unit
            }
            15 -> androidx.lifecycle.G_2.e(target as MainActivity)
            16 -> {
                val target = (target as UpdateActivity)
                try {
                    val remoteConfig = UpdateCache.fetch()
                    val currentVersionCode = target.activity.packageManager.getPackageInfo(target.activity.packageName, 0).longVersionCode
                    // An update is offered only when the remote versionCode is strictly greater
                    // than the installed one. A null fetch or an equal version falls through to
                    // LATEST.
                    if (remoteConfig != null && remoteConfig.versionCode > currentVersionCode) {
                        target.latest = remoteConfig
                        UpdateCache.cached = remoteConfig
                        target.status = UpdateState.AVAILABLE
                    } else {
                        UpdateCache.cached = null
                        // The check time is recorded only on the up-to-date path. The AVAILABLE
                        // and ERROR paths leave it unchanged.
                        UpdateCache.lastCheckedAt = System.currentTimeMillis()
                        target.status = UpdateState.LATEST
                    }
                } catch (e: Exception) {
                    // A null exception message is replaced by a fixed fallback text.
                    target.errorMessage = e.message ?: "خطای شبکه"
                    target.status = UpdateState.ERROR
                }
                // This runs on every path, including errors, so the UI always gets the new status.
                target.activity.runOnUiThread(AvailableRunnable(target, 2))
            }
            17 -> Result.success((target as PendingWork).state())
            18 -> {
                val target = (target as StyledNode)
                // The style is read from the node's current StyleLocals value and may be null.
                target.style = NodeUpdates.currentValueOf(target, StyleLocals.key) as StyleValues?
                target.resolvedStyle = target.style?.let { ResolvedStyle(it.first, it.second, it.third, it.fourth) }
            }
            19 -> {
                (target as ClickHandler).run()
                Unit
            }
            20 -> {
                val value = (target as ResultHolder).current()
                (if (value is EmptyMarker) null else value) as ScreenState?
            }
            21 -> (target as ScreenHolder).content
            22 -> (target as androidx.lifecycle.t_2).c().a(LifecycleWatcher(0, target))
            23 -> target as Region
            24 -> {
                val target = (target as SwitchNode)
                // Reports the negated checked value to the callback instead of changing checked
                // itself.
                target.onValueChange.accept(!target.checked)
                Unit
            }
            // Starts the transition at progress 0.
            25 -> ScreenTransition(target as HomeScreen, 0.0F)
            else -> (target as () -> Any?)()
        }
    }
}
