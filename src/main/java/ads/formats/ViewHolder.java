package ads.formats;

/**
 * The views of an ad that a ClickTracker belongs to; it carries nothing the tracker reads.
 */
public final class ViewHolder {
}
