package ads.formats;

/**
 * An ad web view as the factory's builder hands it back; WebViewWrapper is the one in use.
 */
public interface WebViewImpl {
}
