package c3;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object handed across a binder as an opaque handle; ObjectBox wraps one of this process.
 */
public interface WrappedObject extends IInterface {
	abstract class Stub extends android.os.Binder implements WrappedObject {
		static final String DESCRIPTOR = "c3.WrappedObject";

		public Stub() {
			// Registered under DESCRIPTOR so asInterface finds a local ObjectBox without a proxy.
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		public static WrappedObject asInterface(IBinder binder) {
			// A null binder maps to null, which ParcelHelper.readWrappedObject passes straight
			// through.
			if (binder == null)
				return null;
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			// a handle from another process is known only by its binder
			return local instanceof WrappedObject ? (WrappedObject) local : () -> binder;
		}
	}
}
