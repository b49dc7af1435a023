// Stand-in for kotlin.jvm.functions.Function0 as a value supplier, under the name transitions.ValueProvider (ActionTask's default kind).
package transitions

fun interface ValueProvider {
    fun get(): Any?
}
