// Type-only stand-in for androidx.work.ListenableWorker.Result (finished by the library issue).
package work;

public abstract class WorkOutcome {
}
