package a3;

/**
 * Callers read the time through this interface, so a fixed value can replace the system clock.
 */
public interface Clock {
	/** The current time in milliseconds. */
	long now();
}
