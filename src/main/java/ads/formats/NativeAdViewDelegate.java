package ads.formats;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import c3.ObjectBox;
import c3.WrappedObject;

/**
 * The view side of a native ad: the asset views by name, inside the ad's container, and the
 * controller of the ad that they show. Binder transactions reach it through its stub.
 */
public class NativeAdViewDelegate extends NativeAdViewDelegateStub {
	/**
	 * Keyed by asset name; registering a name again replaces its view.
	 */
	public Map<String, View> assetViews = new HashMap<>();
	public ViewGroup containerView;
	public ViewGroup overlayContainer;
	public Context hostContext;
	/** What the ad keeps about its views while it is shown; let go of on destroy. */
	public Object viewState;
	public NativeAdController controller;
	public View clickConfirmingView;
	public MediaContent mediaContent;
	public WrappedObject attachedObject;
	/**
	 * FormatsTest expects this true and the container emptied after destroy.
	 */
	public boolean destroyed;

	public NativeAdViewDelegate(ViewGroup containerView, ViewGroup overlayContainer) {
		this.containerView = containerView;
		this.overlayContainer = overlayContainer;
		// Taken from the container, so a null container throws here.
		this.hostContext = containerView.getContext();
	}

	public final void registerView(String name, View view) {
		assetViews.put(name, view);
	}

	public final View getView(String name) {
		return assetViews.get(name);
	}

	public final void setClickConfirmingView(WrappedObject wrapped) {
		// Throws IllegalArgumentException when the handle is not an ObjectBox of this process.
		clickConfirmingView = (View) ObjectBox.unwrap(wrapped);
	}

	public final synchronized void setNativeAd(WrappedObject wrapped) {
		controller = (NativeAdController) ObjectBox.unwrap(wrapped);
	}

	public final void onTouch(View view, MotionEvent event) {
		// Read once into a local so a concurrent setNativeAd cannot null it between check and
		// call.
		NativeAdController controller = this.controller;
		if (controller != null)
			controller.handleTouch(view, event);
	}

	public final void setMediaContent(MediaContent mediaContent) {
		this.mediaContent = mediaContent;
	}
}
