package androidx.recyclerview.widget;

import android.os.Parcel;

import ads.formats.ParcelHelper;
import c3.WrappedObject;

/**
 * A parcel helper of ads.formats under its short name (not the RecyclerView library).
 */
public final class o_2 {
	/**
	 * Reads the WrappedObject that ends the parcel, and checks that nothing is left unread.
	 */
	public static WrappedObject a(Parcel parcel, Parcel end) {
		WrappedObject wrapped = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
		ParcelHelper.checkEnd(end);
		return wrapped;
	}
}
