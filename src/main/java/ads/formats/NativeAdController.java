package ads.formats;

import android.view.MotionEvent;
import android.view.View;

/**
 * The native ad behind a NativeAdViewDelegate, as its caller hands it in.
 */
public interface NativeAdController {
	/**
	 * FormatsTest expects one detach even when the destroy transaction comes twice.
	 */
	void detachView(NativeAdViewDelegate view);

	void handleTouch(View view, MotionEvent event);
}
