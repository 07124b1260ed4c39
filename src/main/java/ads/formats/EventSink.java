package ads.formats;

import java.util.Map;

/**
 * Takes the events that the ad code reports, as name-value pairs.
 */
public interface EventSink {
	/**
	 * ClickTracker sends maps of id, time_interval and messageType, all as strings.
	 */
	void send(Map event);
}
