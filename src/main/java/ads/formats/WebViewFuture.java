package ads.formats;

/**
 * The future of one web view load.
 */
public final class WebViewFuture extends ReadyFuture<WebViewImpl> {
	/**
	 * Readable before the future completes; FormatsTest drives the view's client through it.
	 */
	public final WebViewImpl webView;
	public WebViewFuture(WebViewImpl webView) {
		this.webView = webView;
	}
}
