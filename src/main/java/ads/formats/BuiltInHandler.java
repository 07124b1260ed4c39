package ads.formats;

/**
 * A message handler that comes with the ad code rather than from the ad.
 */
public interface BuiltInHandler {
}
