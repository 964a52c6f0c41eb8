// Stand-in for kotlin.coroutines.CoroutineContext under an obfuscated name: k = minusKey, q = get. The m3 contexts
// (i_2 empty, f_2 element, b_2 combined) return m3 contexts, so i_2.i stands for "nothing left".
package m3

import kotlin.coroutines.CoroutineContext

interface h_2 : CoroutineContext {
    fun k(key: CoroutineContext.Key<*>): h_2

    fun q(key: CoroutineContext.Key<*>): Any? = get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = k(key)
}
