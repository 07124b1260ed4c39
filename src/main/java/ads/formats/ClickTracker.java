/*
 * Reports one timed click per armed view: onClick acts only on the view held in clickedView, sends
 * the id and the time since clickTime to eventSink when both are set, then reset disarms that
 * view.
 */
package ads.formats;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import a3.Clock;

// sends a onePointFiveClick event with the elapsed time when the tracked view is clicked
public final class ClickTracker implements View.OnClickListener {
	public ViewHolder viewHolder;
	public TrackingSpec trackingSpec;
	public WeakReference clickedView;
	public String clickId;
	public Long clickTime;

	public final Clock clock;
	public final EventSink eventSink;
	
	public ClickTracker(EventSink eventSink, Clock clock) {
		this.eventSink = eventSink;
		this.clock = clock;
	}
	
	/**
	 * Id and time are cleared before the view check, so they are dropped even if the view has
	 * already been collected.
	 */
	public final void reset() {
		clickId = null;
		clickTime = null;
		if (clickedView == null)
			return;
		View view = (View)clickedView.get();
		if (view == null)
			return;
		view.setClickable(false);
		view.setOnClickListener(null);
		clickedView = null;
	}
	
	@Override
	public final void onClick(View view) {
		if (clickedView == null || clickedView.get() != view)
			return;
		if (clickId != null && clickTime != null) {
			HashMap map = new HashMap();
			map.put("id", clickId);
			map.put("time_interval", String.valueOf(clock.now() - clickTime.longValue()));
			map.put("messageType", "onePointFiveClick");
			eventSink.send(map);
		}
		reset();
	}
}
