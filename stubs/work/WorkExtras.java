// Stand-in for androidx.work.WorkerParameters.RuntimeExtras; only its no-arg constructor is used.
package work;

public class WorkExtras {
}
