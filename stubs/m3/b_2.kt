// Stand-in for kotlin.coroutines.CombinedContext under an obfuscated name, built as (element, rest of the context):
// element is looked up first and folded last.
package m3

import kotlin.coroutines.CoroutineContext

/**
 * Without the library's equals and hashCode, contexts with equal elements compare by identity.
 */
class b_2(@JvmField val element: f_2, @JvmField val rest: h_2) : h_2 {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: rest[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(rest.fold(initial, operation), element)

    override fun k(key: CoroutineContext.Key<*>): h_2 {
        if (element[key] != null) return rest
        val left = rest.k(key)
        return if (left === rest) this else if (left === i_2.i) element else b_2(element, left)
    }

    override fun toString() = "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
