/*
 * Marks a listenable future and adds no method of its own.
 */
package ads.formats;

public interface FutureContract<V> extends ListenableResult<V> {
}
