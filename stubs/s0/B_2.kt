// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope under its obfuscated name: i is the
// node whose current event it reads, a is awaitPointerEvent.
package s0

class B_2(@JvmField val i: C_2) {
    /**
     * The pass argument is ignored here. Compose resumes the awaiter during the pass it names.
     */
    suspend fun a(pass: l_2): PointerEvent = i.next()
}
