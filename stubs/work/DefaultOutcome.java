// Type-only stand-in for ListenableWorker.Result.Failure (finished by the library issue).
package work;

public class DefaultOutcome extends WorkOutcome {
}
