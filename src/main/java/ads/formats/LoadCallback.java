package ads.formats;

/**
 * Completes a load's future with its web view when the page has loaded, or fails it.
 */
public final class LoadCallback {
	private final WebViewImpl webView;
	private final WebViewFuture future;
	public LoadCallback(WebViewFactory factory, WebViewImpl webView, WebViewFuture future) {
		this.webView = webView;
		this.future = future;
	}
	public void onLoaded() {
		// Completes with the view this callback was made for; a later call changes nothing.
		future.set(webView);
	}
	public void onFailed(String description) {
		// get then throws ExecutionException whose cause is a LoadException with this description.
		future.setException(new LoadException(description));
	}
}
