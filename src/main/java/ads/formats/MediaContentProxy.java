package ads.formats;

import android.os.IBinder;

/**
 * A MediaContent that lives in another process, known by its binder.
 */
public final class MediaContentProxy implements MediaContent {
	private final IBinder remote;
	public MediaContentProxy(IBinder remote) {
		this.remote = remote;
	}
	@Override
	public IBinder asBinder() {
		// The remote binder itself, so writing this proxy to a parcel sends the original.
		return remote;
	}
}
