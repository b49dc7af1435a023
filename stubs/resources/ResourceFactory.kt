// Stand-in for a factory of a closeable resource, under the name resources.ResourceFactory (ActionTask kind 0).
package resources

fun interface ResourceFactory {
    fun create(): Any?
}
