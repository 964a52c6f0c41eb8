// Type-only stand-in for WorkManager's foreground processor (finished by the library issue).
package app.vault;

public class WorkProcessor {
}
