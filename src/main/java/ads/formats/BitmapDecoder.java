/*
 * Decodes ImageBytes into a bitmap through bitmapSource, scaling density from the platform default
 * and dropping alpha when asked; with the sampling flag on it first decodes bounds only, picks a
 * power-of-two sample size from the pixel area, then decodes for real.
 */
package ads.formats;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.util.Objects;

import e2.Settings;

public final class BitmapDecoder implements Decoder {
	public final BitmapSource bitmapSource;
	public final double density;
	public final boolean allowAlpha;
	public BitmapDecoder(BitmapSource bitmapSource, double density, boolean allowAlpha) {
		this.bitmapSource = bitmapSource;
		this.density = density;
		this.allowAlpha = allowAlpha;
	}
	@Override
	public final Object decode(Object imageBytes) {
		Objects.requireNonNull(bitmapSource);
		byte[] bytes = ((ImageBytes)imageBytes).bytes;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A density of 1.5 gives inDensity 240 from the default 160.
		options.inDensity = (int)(DisplayMetrics.DENSITY_DEFAULT * density);
		if (!allowAlpha)
			options.inPreferredConfig = Bitmap.Config.RGB_565;
		if ((boolean)Settings.instance.registry.get(Flags.sampleEnabled)) {
			options.inJustDecodeBounds = true;
			bitmapSource.decodeBytes(bytes, options);
			options.inJustDecodeBounds = false;
			int area = options.outWidth * options.outHeight;
			// Example with divisor 250000: area 1000000 gives 999999/250000 = 3, 33 - 30 = 3,
			// halved to 1, so sample size 2; any area at or below the divisor yields 1, and a zero
			// divisor throws ArithmeticException.
			if (area > 0) {
				// power-of-two sample size from the pixel area and the configured divisor
				options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((area - 1) / (int)Settings.instance.registry.get(Flags.sampleDivisor))) / 2;
			}
		}
		return bitmapSource.decodeBytes(bytes, options);
	}
}
