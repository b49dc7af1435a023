package press

import interaction.MutableInteractionSource
import interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect block of ComponentsKt.pressable: follows the source's interactions and keeps [pressed] true
 * while a press is down (Press sets it, Release and Cancel clear it).
 */
class PressObserver(
    @JvmField val source: MutableInteractionSource,
    @JvmField val pressed: runtime.State,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : functions.EffectHandler {
    private val body: suspend CoroutineScope.() -> Unit = {
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> (pressed as runtime.MutableValue).setValue(true)
                is PressInteraction.Release, is PressInteraction.Cancel -> (pressed as runtime.MutableValue).setValue(false)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
