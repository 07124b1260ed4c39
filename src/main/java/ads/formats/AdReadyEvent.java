package ads.formats;

/**
 * Tells a NativeAdCallback that its native ad is ready.
 */
public final class AdReadyEvent {
}
