// Stand-in for ListenableWorker.Result.Failure; only its no-arg constructor is used.
package work;

public class DefaultOutcome extends WorkOutcome {
}
