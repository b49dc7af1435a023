package T

/** Walks a trie depth-first, keeping one cursor per level in [d]. */
abstract class d_2(
  root: TrieNode,
  path: Array<n_2>,
) : Iterator<Any?> {
  /** One cursor per trie level. */
  @JvmField
  val d: Array<n_2> = path

  @JvmField
  var f: Boolean = true

  @JvmField
  var e: Int = 0

  init {
    var i = 0
    // Each set bit in a_3 takes two slots. With 3 bits set, entries end at 6 and the slots after
    // that are children.
    path[i].a(root.d, Integer.bitCount(root.a_3) * 2, 0)
    e = i
    this.a()
  }

  /** Moves the cursors forward until the current one has an entry, or clears [f]. */
  fun a() {
    var descendIndex: Int
    var i = e
    // The current level still has entries, so no cursor moves.
    if (d[i].f < d[i].e) return
    while (-1 < i) {
      descendIndex = b(i)
      if (descendIndex == -1 && d[i].f < d[i].d.size) {
        d[i].f++
        descendIndex = b(i)
      }
      if (descendIndex != -1) {
        e = descendIndex
        return
      }
      // This level is exhausted, so the parent steps past it and this cursor is emptied.
      if (i > 0) d[i - 1].f++
      d[i].a(TrieNode.e.d, 0, 0)
      i -= 1
    }
    // No level has anything left, so next now throws.
    f = false
  }

  fun b(index: Int): Int {
    if (d[index].f < d[index].e) return index
    if (d[index].f < d[index].d.size) {
      val child = d[index].d[d[index].f] as TrieNode
      if (index == 6) {
        // at the deepest level the child's whole buffer is used
        d[index + 1].a(child.d, child.d.size, 0)
      } else {
        d[index + 1].a(child.d, Integer.bitCount(child.a_3) * 2, 0)
      }
      return b(index + 1)
    }
    return -1
  }

  final override operator fun hasNext(): Boolean = f

  override operator fun next(): Any? {
    if (!f) throw NoSuchElementException()
    val res = d[e].next()
    this.a()
    return res
  }
}
