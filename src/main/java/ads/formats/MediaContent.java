package ads.formats;

import android.os.IInterface;

/**
 * The media (video or image) of a native ad, under the IMediaContent descriptor.
 */
public interface MediaContent extends IInterface {
}
