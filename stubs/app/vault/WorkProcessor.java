// Type-only stand-in for WorkManager's foreground processor; the code names only the type.
package app.vault;

public class WorkProcessor {
}
