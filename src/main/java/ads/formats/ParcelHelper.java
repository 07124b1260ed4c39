package ads.formats;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

import c3.WrappedObject;

public final class ParcelHelper {
	/**
	 * Throws BadParcelableException when the parcel holds data that was not read.
	 */
	public static void checkEnd(Parcel parcel) {
		// dataAvail counts bytes past the read position, so call this after reading every
		// argument.
		int unread = parcel.dataAvail();
		if (unread > 0)
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
	}

	/**
	 * Reads the WrappedObject that ends the parcel, and checks that nothing is left unread.
	 */
	public static WrappedObject readWrappedObject(Parcel parcel, Parcel end) {
		// A null binder gives null; a handle from another process comes back holding only its
		// binder.
		WrappedObject wrapped = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
		// Only end is checked for leftovers; pass the parcel just read to check that one.
		checkEnd(end);
		return wrapped;
	}

	public static void writeWrapped(Parcel parcel, IInterface value) {
		// A null value throws NullPointerException.
		parcel.writeStrongBinder(value.asBinder());
	}
}
