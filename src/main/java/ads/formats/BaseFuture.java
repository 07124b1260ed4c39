package ads.formats;

/**
 * Base of futures that leave all of the work to their subclass.
 */
public abstract class BaseFuture implements ListenableResult {
}
