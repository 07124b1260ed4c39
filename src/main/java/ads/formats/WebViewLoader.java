/*
 * Creates an ad web view from the factory, configures it one of two ways, binds a LoadCallback to
 * a WebViewFuture and starts loading the stored HTML, returning the future at once rather than
 * waiting for the page.
 */
package ads.formats;

import d2.WebViewOptions;
import e2.AdRequest;

public final class WebViewLoader implements Loader {
	public final WebViewFactory factory;
	public final AdRequest adRequest;
	public final AdSize adSize;
	public final AdConfig adConfig;
	public final String baseUrl;
	public final String htmlContent;
	public WebViewLoader(WebViewFactory factory, AdRequest adRequest, AdSize adSize, AdConfig adConfig, String baseUrl, String htmlContent) {
		this.factory = factory;
		this.adRequest = adRequest;
		this.adSize = adSize;
		this.adConfig = adConfig;
		this.baseUrl = baseUrl;
		this.htmlContent = htmlContent;
	}
	@Override
	public final ListenableResult load(Object input) throws LoadException {
		WebViewImpl webView = factory.builder.create(adRequest, adSize, adConfig);
		WebViewFuture future = new WebViewFuture(webView);
		// With a renderer configured the factory initializes the view and sets a viewport; without
		// one the client is filled with the factory's default sentinel and shared services before
		// dispose is called.
		if (factory.config.renderer != null) {
			factory.initialize(webView);
			((WebViewWrapper)webView).setViewport(new ViewportSpec(5, 0, 0));
		} else {
			Sentinel sentinel = factory.resources.defaultValue;
			((AdWebViewClient)((WebViewWrapper)webView).getWebViewClient()).setup(sentinel, sentinel, sentinel, sentinel, sentinel, false, null, new WebViewOptions(factory.appContext, null), null, null, factory.clock, factory.tracker, factory.cache, factory.dispatcher, null, sentinel);
			WebViewFactory.dispose(webView);
		}
		WebViewWrapper wrapper = (WebViewWrapper)webView;
		((AdWebViewClient)wrapper.getWebViewClient()).listener = new LoadCallback(factory, webView, future);
		wrapper.loadHtml(baseUrl, htmlContent);
		return future;
	}
}
