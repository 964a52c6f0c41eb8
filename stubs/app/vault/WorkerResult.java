// Stand-in for WorkManager's WorkerWrapper.WorkerResult, the base of StoreHolder; only its no-arg constructor is used.
package app.vault;

public abstract class WorkerResult {
}
