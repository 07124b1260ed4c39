package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder for one interface descriptor. Each transaction must begin with that interface's token;
 * its code, data and reply then go to the three-argument onTransact.
 */
public abstract class Binder extends android.os.Binder implements IInterface {
	/**
	 * The descriptor lets queryLocalInterface find this object within its own process.
	 */
	public Binder(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Throws SecurityException on another token; across a binder it lands in the reply, as
		// FormatsTest expects.
		data.enforceInterface(getInterfaceDescriptor());
		// Subclasses read their arguments after the token; false tells the caller the code is
		// unknown.
		return onTransact(code, data, reply);
	}

	public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
