// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (a holds the changes).
package s0

class PointerEvent(@JvmField val a: List<s_2>)
