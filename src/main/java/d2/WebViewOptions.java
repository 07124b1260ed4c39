/*
 * Pairs the context that a web view is set up for with optional extras.
 */
package d2;

import android.content.Context;

public final class WebViewOptions {
	public final Context context;
	public final Object extras;
	public WebViewOptions(Context context, Object extras) {
		this.context = context;
		this.extras = extras;
	}
}
