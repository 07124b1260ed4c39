package ads.formats;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
	/**
	 * Throws BadParcelableException when the parcel holds data that was not read.
	 */
	public static void checkEnd(Parcel parcel) {
		int unread = parcel.dataAvail();
		if (unread > 0)
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
	}

	public static void writeWrapped(Parcel parcel, IInterface value) {
		parcel.writeStrongBinder(value.asBinder());
	}
}
