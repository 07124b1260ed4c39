package ads.formats;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that runs its listeners on their executors once it is done.
 */
public interface ListenableResult<V> extends Future<V> {
	/**
	 * AbstractFutureImpl runs a listener added after completion too.
	 */
	void addListener(Runnable listener, Executor executor);
}
