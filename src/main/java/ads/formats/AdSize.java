package ads.formats;

/**
 * The size of an ad, as its caller hands it to the web view builder.
 */
public final class AdSize {
}
