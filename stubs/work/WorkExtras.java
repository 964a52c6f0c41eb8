// Type-only stand-in for androidx.work.WorkerParameters.RuntimeExtras (finished by the library issue).
package work;

public class WorkExtras {
}
