/*
 * Future that passes every listener, cancellation, result and string call unchanged to the
 * ListenableResult given at construction, which must be non-null.
 */
package ads.formats;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends BaseFuture {
	
	public final ListenableResult delegate;
	public ForwardingFuture(ListenableResult future) {
		Objects.requireNonNull(future);
		this.delegate = future;
	}

	/**
	 * Listeners are registered straight on the delegate, so they fire on its completion, not on
	 * any state of this object.
	 */
	@Override
	public final void addListener(Runnable listener, Executor executor) {
		delegate.addListener(listener, executor);
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	public final Object get() throws InterruptedException, ExecutionException {
		return delegate.get();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.get(timeout, unit);
	}

	@Override
	public final boolean isCancelled() {
		return delegate.isCancelled();
	}

	@Override
	public final boolean isDone() {
		return delegate.isDone();
	}

	@Override
	public final String toString() {
		return delegate.toString();
	}
}
