// Stand-in for the Mobile Ads SDK's banner view: an empty view whose load reports success to its
// listener on the next turn of the main loop, as a real load reports after the caller goes on.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The SDK's AdView is a ViewGroup; this one is a plain View.
 */
public class AdView extends View {
    private y1.c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(y1.c_2 adListener) {
        listener = adListener;
    }

    public void a(y1.e_2 request) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
