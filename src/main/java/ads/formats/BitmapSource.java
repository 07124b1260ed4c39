package ads.formats;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes encoded image bytes with BitmapFactory; with inJustDecodeBounds only the options' size
 * fields are filled and null is returned.
 */
public class BitmapSource {
	public Bitmap decodeBytes(byte[] bytes, BitmapFactory.Options options) {
		// Decodes the whole array; null bytes throw NullPointerException.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
	}
}
