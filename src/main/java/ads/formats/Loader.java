/*
 * Starts loading from one input and returns the load's listenable result.
 */
package ads.formats;

public interface Loader {
	ListenableResult load(Object input) throws LoadException;
}
