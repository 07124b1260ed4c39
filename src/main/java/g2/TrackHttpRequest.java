package g2;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A tracking ping: one GET of the URL on a thread of its own, with the ad's info as its
 * User-Agent. Only the response code is read.
 */
public final class TrackHttpRequest {
	private final String adInfo;
	private final String url;
	public TrackHttpRequest(Context context, String adInfo, String url) {
		this.adInfo = adInfo;
		this.url = url;
	}
	public final void send() {
		// A new thread for each ping, so send never blocks its caller; nothing caps the count.
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				try {
					connection.setRequestProperty("User-Agent", adInfo);
					// getResponseCode sends the GET and waits for the status; the body is never
					// read.
					Log.d("Ads", "httpTrack " + url + ": " + connection.getResponseCode());
				} finally {
					// Disconnects even when reading the status fails.
					connection.disconnect();
				}
			} catch (IOException e) {
				// Failures are only logged; the ping is not retried.
				Log.w("Ads", "httpTrack failed: " + url, e);
			}
		}).start();
	}
}
