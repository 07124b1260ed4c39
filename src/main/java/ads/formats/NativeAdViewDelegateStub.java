/*
 * Unpacks Binder transactions numbered 1 to 9 from a Parcel and applies each to this object cast
 * to NativeAdViewDelegate, so a subclass must be one. Registration, lookup, destroy and code 9
 * lock on the delegate, and code 9 honours the destroyed flag that destroy sets; code 2 alone
 * writes a payload and returns early, the rest fall through to a common no-exception reply, and
 * unknown codes return false.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import c3.ObjectBox;
import c3.WrappedObject;

/**
 * Dispatches incoming INativeAdViewDelegate transactions to {@link NativeAdViewDelegate}.
 */
public abstract class NativeAdViewDelegateStub extends Binder {	
	public NativeAdViewDelegateStub() {
		super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
	}
	
	@Override
	public final boolean onTransact(int code, Parcel parcel, Parcel reply) throws RemoteException {
		switch (code) {
			case 1: {
				String name = parcel.readString();
				WrappedObject wrapped = ParcelHelper.readWrappedObject(parcel, parcel);
				NativeAdViewDelegate delegate = (NativeAdViewDelegate) this;
				synchronized (delegate) {
					delegate.registerView(name, (View) ObjectBox.unwrap(wrapped));
				}
				break;
			}
			case 2: {
				String name = parcel.readString();
				ParcelHelper.checkEnd(parcel);
				NativeAdViewDelegate delegate = (NativeAdViewDelegate) this;
				ObjectBox wrapper;
				synchronized (delegate) {
					View view = delegate.getView(name);
					wrapper = new ObjectBox<>(view);
				}
				reply.writeNoException();
				ParcelHelper.writeWrapped(reply, wrapper);
				// Returning here keeps the shared tail from writing a second no-exception header
				// after the view.
				return true;
			}
			case 3: {
				WrappedObject wrapped = ParcelHelper.readWrappedObject(parcel, parcel);
				((NativeAdViewDelegate) this).setClickConfirmingView(wrapped);
				break;
			}
			case 4: {
				// destroy: releases the registered views once
				NativeAdViewDelegate delegate = (NativeAdViewDelegate) this;
				synchronized (delegate) {
					// Children are cleared and removed before the fields are nulled, since
					// afterwards the delegate could no longer reach them.
					if (!delegate.destroyed) {
						NativeAdController controller = delegate.controller;
						if (controller != null) {
							controller.detachView(delegate);
							delegate.controller = null;
						}
						delegate.assetViews.clear();
						delegate.containerView.removeAllViews();
						delegate.overlayContainer.removeAllViews();
						delegate.assetViews = null;
						delegate.containerView = null;
						delegate.overlayContainer = null;
						delegate.hostContext = null;
						delegate.viewState = null;
						delegate.destroyed = true;
					}
				}
				break;
			}
			case 5: {
				// arguments are read but not used
				WrappedObject.Stub.asInterface(parcel.readStrongBinder());
				parcel.readInt();
				ParcelHelper.checkEnd(parcel);
				break;
			}
			case 6: {
				WrappedObject wrapped = ParcelHelper.readWrappedObject(parcel, parcel);
				((NativeAdViewDelegate) this).setNativeAd(wrapped);
				break;
			}
			case 7: {
				WrappedObject wrapped = ParcelHelper.readWrappedObject(parcel, parcel);
				NativeAdViewDelegate delegate = (NativeAdViewDelegate) this;
				MotionEvent event = (MotionEvent) ObjectBox.unwrap(wrapped);
				// The touch is forwarded as though it landed on the container view.
				delegate.onTouch(delegate.containerView, event);
				break;
			}
			case 8: {
				MediaContent mediaContent = null;
				IBinder binder = parcel.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
					// A same-process binder yields the local object directly; otherwise calls go
					// through a MediaContentProxy, and a null binder leaves mediaContent null.
					mediaContent = local instanceof MediaContent ? (MediaContent) local : new MediaContentProxy(binder);
				}
				ParcelHelper.checkEnd(parcel);
				((NativeAdViewDelegate) this).setMediaContent(mediaContent);
				break;
			}
			case 9: {
				WrappedObject wrapped = ParcelHelper.readWrappedObject(parcel, parcel);
				NativeAdViewDelegate delegate = (NativeAdViewDelegate) this;
				synchronized (delegate) {
					if (!delegate.destroyed) {
						// After destroy the wrapped object is discarded.
						delegate.attachedObject = wrapped;
					}
				}
				break;
			}
			default:
				// Unrecognised codes return false without writing to the reply.
				return false;
		}
		
		reply.writeNoException();
		return true;
	}
}
