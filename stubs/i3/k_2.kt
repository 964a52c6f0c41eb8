// Stand-in for kotlin.Result under an obfuscated name: box gives the real boxed kotlin.Result (Java cannot
// call Result.box-impl); a is exceptionOrNull of an unboxed value.
package i3

object k_2 {
    @JvmStatic
    fun box(value: Any?): Any = if (value is j_2) Result.failure<Any?>(value.exception) else Result.success(value)

    /**
     * Only a j_2 counts as a failure here, so kotlin's own Result.Failure gives null.
     */
    @JvmStatic
    fun a(value: Any?): Throwable? = (value as? j_2)?.exception
}
