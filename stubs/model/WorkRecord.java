// Type-only stand-in for androidx.work.impl.model.WorkSpec; the code names only the type.
package model;

public class WorkRecord {
}
