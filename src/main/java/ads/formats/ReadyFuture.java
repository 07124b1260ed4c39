/*
 * Abstract future combining AbstractFutureImpl's behaviour with the FutureContract interface type.
 */
package ads.formats;

public abstract class ReadyFuture<V> extends AbstractFutureImpl<V> implements FutureContract<V> {
}
