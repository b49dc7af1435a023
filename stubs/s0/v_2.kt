// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name.
package s0

interface v_2
