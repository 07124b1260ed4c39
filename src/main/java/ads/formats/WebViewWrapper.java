/*
 * Keeps an ad's config and viewport with a WebView that loads ad markup under a base URL.
 */
package ads.formats;

import android.content.Context;
import android.webkit.WebView;

/**
 * The ad web view, with an AdWebViewClient of its own.
 */
public class WebViewWrapper extends WebView implements WebViewImpl, WebViewHost, WebViewBase {
	public final AdConfig adConfig;
	public ViewportSpec viewport;

	public WebViewWrapper(Context context, AdConfig adConfig) {
		super(context);
		this.adConfig = adConfig;
		// The client's listener starts as null, so load events go unreported until a caller sets
		// it.
		setWebViewClient(new AdWebViewClient());
	}

	@Override
	public AdConfig getInfo() {
		return adConfig;
	}

	public void setViewport(ViewportSpec viewport) {
		this.viewport = viewport;
	}

	public void loadHtml(String baseUrl, String html) {
		// The markup is read as UTF-8 HTML.
		loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
	}
}
