// Stand-in for compose-ui's unit.LayoutDirection.
package metrics;

public enum LayoutDirection { Ltr, Rtl }
