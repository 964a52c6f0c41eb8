// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under an obfuscated name (i = the key).
package m3

import kotlin.coroutines.CoroutineContext

class d_2 private constructor() : CoroutineContext.Key<e_2> {
    override fun toString() = "ContinuationInterceptor"

    companion object {
        @JvmField val i = d_2()
    }
}
