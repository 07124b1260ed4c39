package ads.formats;

import java.util.Map;

/**
 * Handles one kind of message that an ad page sends, with the message's parameters.
 */
public interface MessageHandler {
	/**
	 * HttpTrackHandler gets the web view as context and reads its URL from key "u".
	 */
	void handle(Object context, Map params);
}
