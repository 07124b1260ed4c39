/*
 * Turns one input object into a decoded object; both types are open.
 */
package ads.formats;

public interface Decoder {
	Object decode(Object input);
}
