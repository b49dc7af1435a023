// Stand-in for kotlin.Result's boxing under the name results.Outcomes (wrap is Result.success).
package results

object Outcomes {
    @JvmStatic
    fun wrap(value: Any?): Any = Result.success(value)
}
