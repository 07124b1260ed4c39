package ads.formats;

public final class BuiltInHandlers {
	public static final BuiltInHandler DEFAULT = new BuiltInHandler() {
	};
}
