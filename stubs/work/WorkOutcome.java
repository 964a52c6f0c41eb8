// Type-only stand-in for androidx.work.ListenableWorker.Result; the code names only the type.
package work;

public abstract class WorkOutcome {
}
