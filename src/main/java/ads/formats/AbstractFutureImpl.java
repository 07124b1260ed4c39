/*
 * Backs a listenable future with one private CompletableFuture: the owner completes it through set
 * or setException, every Future method just delegates to it, and each listener is scheduled on its
 * own executor once the future completes in any way.
 */
package ads.formats;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that its owner completes with set or setException; the first completion wins.
 */
public abstract class AbstractFutureImpl<V> implements ListenableResult<V> {
	private final CompletableFuture<V> result = new CompletableFuture<>();

	/**
	 * Returns false when the future is already completed, failed or cancelled, and the value is
	 * then dropped.
	 */
	public boolean set(V value) {
		return result.complete(value);
	}

	public boolean setException(Throwable failure) {
		return result.completeExceptionally(failure);
	}

	@Override
	public void addListener(Runnable listener, Executor executor) {
		// The listener runs after success, failure or cancellation alike, and it sees neither the
		// value nor the error.
		result.whenCompleteAsync((value, failure) -> listener.run(), executor);
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return result.cancel(mayInterruptIfRunning);
	}

	@Override
	public boolean isCancelled() {
		return result.isCancelled();
	}

	@Override
	public boolean isDone() {
		return result.isDone();
	}

	@Override
	public V get() throws InterruptedException, ExecutionException {
		return result.get();
	}

	@Override
	public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return result.get(timeout, unit);
	}
}
