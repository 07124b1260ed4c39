package ads.formats;

/**
 * The settings of an ad: the renderer that draws it, if any, and the info that its tracking
 * requests carry.
 */
public final class AdConfig {
	public Object renderer;
	/**
	 * Sent as the User-Agent of tracking pings; FormatsTest expects "ads-test" to reach its
	 * server.
	 */
	public String adInfo;
}
