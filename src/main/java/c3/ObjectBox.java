package c3;

public final class ObjectBox<T> extends WrappedObject.Stub {
	private final T object;

	public ObjectBox(T object) {
		this.object = object;
	}

	/**
	 * Gives back the object that an ObjectBox of this process wraps.
	 */
	public static Object unwrap(WrappedObject wrapped) {
		// A proxy from another process fails here, since only a local ObjectBox holds its object.
		if (!(wrapped instanceof ObjectBox))
			throw new IllegalArgumentException("Not an object of this process: " + wrapped);
		return ((ObjectBox<?>) wrapped).object;
	}
}
