// Type-only stand-in for androidx.work.Configuration; the code names only the type.
package work;

public class WorkSettings {
}
