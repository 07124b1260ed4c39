package e2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.formats.Flags;

/**
 * The ad settings by name. Each holds its default until a caller puts another value.
 */
public final class Settings {
	public static final Settings instance = new Settings();
	/**
	 * A concurrent map, so settings may change while readers use them.
	 */
	public final Map<String, Object> registry = new ConcurrentHashMap<>();
	private Settings() {
		registry.put(Flags.sampleEnabled, false);
		// 1024 * 1024 = 1,048,576 pixels, the size of a 1024 by 1024 image.
		registry.put(Flags.sampleDivisor, 1024 * 1024);
	}
}
