package ads.formats;

/**
 * Stands for a handler that is not given.
 */
public final class Sentinel {
}
