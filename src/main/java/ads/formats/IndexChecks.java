package ads.formats;

public final class IndexChecks {
	/**
	 * Returns the index when it lies in 0..size-1, else throws IndexOutOfBoundsException.
	 */
	public static int checkIndex(int index, int size) {
		// Example: size 2 allows 0 and 1; 2 or -1 throws.
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException("index " + index + " out of a list of " + size);
		return index;
	}
}
