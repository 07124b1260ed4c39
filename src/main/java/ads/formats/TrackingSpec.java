package ads.formats;

/**
 * What a ClickTracker was asked to track; it carries nothing the tracker reads.
 */
public final class TrackingSpec {
}
