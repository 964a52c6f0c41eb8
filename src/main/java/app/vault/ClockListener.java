/*
 * One-method callback, so a Java or Kotlin lambda can implement it.
 */
package app.vault;

/** Receives the current time on every tick of clockPoller (the lockout countdown). */
public interface ClockListener {
    void onTick(long nowMillis);
}
