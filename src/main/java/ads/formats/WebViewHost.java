/*
 * Gives access to the Context that a web view host runs in.
 */
package ads.formats;

import android.content.Context;

public interface WebViewHost {
	Context getContext();
}
