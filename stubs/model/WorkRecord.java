// Type-only stand-in for androidx.work.impl.model.WorkSpec (finished by the library issue).
package model;

public class WorkRecord {
}
