package app.vault3

/**
 * Runs the task in the caller's context; exceptions propagate unchanged.
 */
suspend fun <T> VaultViewModel.awaitResultTask(task: suspend () -> T): T {
    return task()
}
