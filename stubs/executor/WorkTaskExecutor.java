// Type-only stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor (finished by the library issue).
package executor;

public class WorkTaskExecutor {
}
