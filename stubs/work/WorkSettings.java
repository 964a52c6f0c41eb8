// Type-only stand-in for androidx.work.Configuration (finished by the library issue).
package work;

public class WorkSettings {
}
