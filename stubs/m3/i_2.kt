// Stand-in for kotlin.coroutines.EmptyCoroutineContext under an obfuscated name (i = the instance).
package m3

import kotlin.coroutines.CoroutineContext

/**
 * Unlike Kotlin's EmptyCoroutineContext, not Serializable, and hashCode is not 0.
 */
class i_2 private constructor() : h_2 {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun k(key: CoroutineContext.Key<*>): h_2 = this

    override fun toString() = "EmptyCoroutineContext"

    companion object {
        @JvmField val i = i_2()
    }
}
