package ads.formats;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import a3.Clock;
import d2.WebViewOptions;

/**
 * The ad web view's client: tells its listener when the page has loaded or failed to load.
 */
public class AdWebViewClient extends WebViewClient {
	/**
	 * Null until a LoadCallback is set; page events before that are dropped.
	 */
	public LoadCallback listener;
	public WebViewOptions options;

	/**
	 * Sets the client up for a page. Of what it is handed it keeps the options; the handlers
	 * (a Sentinel for one not given) are not used by this client.
	 */
	public final void setup(Sentinel handler1, Sentinel handler2, Sentinel handler3, Sentinel handler4, Sentinel handler5, boolean flag, Object handler6, WebViewOptions options, Object handler7, Object handler8, Clock clock, Object tracker, Object cache, Object dispatcher, Object handler9, Sentinel handler10) {
		this.options = options;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// A failed page may still finish; the future keeps the error, since the first completion
		// wins.
		if (listener != null)
			listener.onLoaded();
	}

	/**
	 * Also reached from the newer onReceivedError, for the page's own (main frame) errors.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// FormatsTest expects this description as the LoadException message.
		if (listener != null)
			listener.onFailed(description);
	}
}
