package ads.formats;

/**
 * An encoded image (PNG, JPEG, ...) as it came from the ad.
 */
public final class ImageBytes {
	/**
	 * The array is held as given, not copied; later changes show through.
	 */
	public final byte[] bytes;
	public ImageBytes(byte[] bytes) {
		this.bytes = bytes;
	}
}
