package app.vault3

/**
 * Runs the task in the caller's context; exceptions propagate unchanged.
 */
suspend fun <T> VaultViewModel.awaitResultTask(task: suspend () -> T): T {
    return task()
}

/**
 * Runs a Java coroutine body built with a null completion, `X(args, null)()`, in the caller's
 * coroutine and returns what the body returns.
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun <T> kotlin.coroutines.Continuation<*>.invoke(): T =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        if (this is Function1<*, *>) (this as Function1<Any?, Any?>)(completion)
        else (this as Function2<Any?, Any?, Any?>)(null, completion)
    } as T
