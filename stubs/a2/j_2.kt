// Stand-in for kotlinx.coroutines.channels.Channel(capacity) under its obfuscated name (R8 folded the
// buffer-overflow and undelivered-element arguments to their defaults).
package a2

import kotlinx.coroutines.channels.Channel

object j_2 {
    @JvmStatic
    fun a(capacity: Int, mask: Int, unused: Any?): r_2 = ChannelHandle(Channel(capacity))
}
