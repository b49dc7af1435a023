// Stand-in for kotlinx.coroutines.channels.Channel under its obfuscated name (p is trySend). It is the
// real Channel: a2.j_2.a hands back the library's channel behind this interface.
package a2

import kotlinx.coroutines.channels.Channel

interface r_2 : Channel<Any?> {
    fun p(element: Any?): Any? = trySend(element)
}

internal class ChannelHandle(channel: Channel<Any?>) : r_2, Channel<Any?> by channel
