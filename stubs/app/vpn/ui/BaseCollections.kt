// Stand-in names for kotlin.collections.AbstractCollection and AbstractMap (app.vpn.ui.BaseCollection, BaseMap).
package app.vpn.ui

typealias BaseCollection<E> = kotlin.collections.AbstractCollection<E>

typealias BaseMap<K, V> = kotlin.collections.AbstractMap<K, V>
