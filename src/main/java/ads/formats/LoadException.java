/*
 * Carries the description of an error from an ad page load.
 */
package ads.formats;

public class LoadException extends Exception {
	public LoadException(String message) {
		super(message);
	}
}
