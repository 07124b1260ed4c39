package ads.formats;

import java.util.AbstractList;

/**
 * A read-only list: every change throws UnsupportedOperationException.
 */
public abstract class ImmutableListBase extends AbstractList<Object> {
	/**
	 * True when the list views part of a larger store instead of owning its elements.
	 */
	public abstract boolean isPartialView();
}
