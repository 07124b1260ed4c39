package ads.formats;

/**
 * WebViewWrapper answers with the AdConfig given to its constructor.
 */
public interface WebViewBase {
	/** The settings of the ad that the web view shows. */
	AdConfig getInfo();
}
