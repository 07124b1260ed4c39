package ads.formats;

/**
 * Names of the ad format settings in e2.Settings, which holds their defaults.
 */
public final class Flags {
	/** Boolean: sample large images down when decoding them. */
	public static final String sampleEnabled = "image_sample_enabled";
	/** Integer: the pixel count that a sampled image stays near. */
	public static final String sampleDivisor = "image_sample_divisor";
}
