// Stand-in for kotlin.coroutines.CoroutineContext.Element under an obfuscated name: a context of one entry under its key.
// get, fold and plus are restated so that Java classes implementing it only need getKey.
package m3

import kotlin.coroutines.CoroutineContext

interface f_2 : h_2, CoroutineContext.Element {
    override fun k(key: CoroutineContext.Key<*>): h_2 = if (this.key == key) i_2.i else this

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = k(key)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super<CoroutineContext.Element>.get(key)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = super<CoroutineContext.Element>.fold(initial, operation)

    /**
     * plus keeps an i_2.i left by k, where kotlin drops its own empty context.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = super<CoroutineContext.Element>.plus(context)
}
