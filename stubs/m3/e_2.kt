// Stand-in for kotlin.coroutines.ContinuationInterceptor under an obfuscated name: an element kept under d_2.i.
package m3

import kotlin.coroutines.CoroutineContext

/**
 * Lacks the library's interceptContinuation and its polymorphic-key handling in get and minusKey.
 */
interface e_2 : f_2 {
    override val key: CoroutineContext.Key<*> get() = d_2.i
}
