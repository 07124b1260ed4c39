/*
 * Stateless singleton handler for httpTrack messages: sends a tracking request for the u parameter
 * using the host's context and ad info, or logs a warning when u is absent.
 */
package ads.formats;

import java.util.Map;

import g2.TrackHttpRequest;

public final class HttpTrackHandler implements MessageHandler {
	public static final HttpTrackHandler INSTANCE = new HttpTrackHandler();
	@Override
	public final void handle(Object context, Map params) {
		WebViewHost host = (WebViewHost)context;
		String url = (String)params.get("u");
		if (url == null) {
			AdLog.warn("URL missing from httpTrack GMSG.");
			return;
		}
		new TrackHttpRequest(host.getContext(), ((WebViewBase)host).getInfo().adInfo, url).send();
	}
}
