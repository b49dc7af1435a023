// Stand-in for a Compose brush that makes its shader lazily (ShaderBrush) under the name paint.Colors (ActionTask kind 10).
package paint

open class Colors(val shader: Any?)
