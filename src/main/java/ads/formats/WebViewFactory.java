package ads.formats;

import android.content.Context;
import android.view.View;

import a3.Clock;
import e2.AdRequest;

/**
 * What WebViewLoader makes its web views with; the caller fills in the fields.
 */
public class WebViewFactory {
	/**
	 * Every field starts null; FormatsTest fills builder, config, resources and appContext before
	 * a load.
	 */
	public Builder builder;
	public AdConfig config;
	public Resources resources;
	public Context appContext;
	public Clock clock;
	public Object tracker;
	public Object cache;
	public Object dispatcher;

	public interface Builder {
		WebViewImpl create(AdRequest adRequest, AdSize adSize, AdConfig adConfig);
	}

	public static final class Resources {
		public Sentinel defaultValue;
	}

	/**
	 * Readies a web view for the renderer, which draws with the page's scripts.
	 */
	public void initialize(WebViewImpl webView) {
		((WebViewWrapper) webView).getSettings().setJavaScriptEnabled(true);
	}

	/**
	 * Destroys the web view once it leaves its window, so that an ad off the screen lets go of it.
	 */
	public static void dispose(WebViewImpl webView) {
		// Throws ClassCastException for any WebViewImpl that is not a WebViewWrapper.
		WebViewWrapper view = (WebViewWrapper) webView;
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// Runs on every detach, so a view moved between windows is destroyed on its first
				// move.
				view.destroy();
			}
		});
	}
}
