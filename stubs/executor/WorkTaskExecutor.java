// Type-only stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor; the code names only the type.
package executor;

public class WorkTaskExecutor {
}
