// Stand-in for a closeable resource, under the name resources.ResourceHandle (ActionTask kind 1).
package resources

fun interface ResourceHandle {
    fun close()
}
