// Type-only stand-in for WorkManager's WorkerWrapper.WorkerResult, the base of StoreHolder (finished by the library issue).
package app.vault;

public abstract class WorkerResult {
}
