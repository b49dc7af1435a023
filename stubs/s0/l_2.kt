// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under its obfuscated name.
package s0

enum class l_2 { Initial, Main, Final }
