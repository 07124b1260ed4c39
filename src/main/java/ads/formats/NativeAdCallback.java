/*
 * Binder interface whose single callback delivers an AdReadyEvent and may throw RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdCallback extends IInterface {
	void onAdReady(AdReadyEvent event) throws RemoteException;
}
