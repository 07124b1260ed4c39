/*
 * Robolectric tests of the ad format classes, covering list views, bitmap decoding, click
 * tracking, futures, HTTP pings, page loads and binder transactions. Each test builds one object,
 * drives it as the app would, and checks the result. Settings is shared by the whole process, so
 * any setting a test changes is put back. Helpers build parcels that start with the interface
 * token, run one transaction, and make web view factories.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import c3.ObjectBox;
import c3.WrappedObject;
import e2.Settings;

@RunWith(RobolectricTestRunner.class)
public class FormatsTest {
	/**
	 * The Robolectric application is the context of every view made here.
	 */
	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void arraySubListViewsEveryOtherSlot() {
		// The list should read slots 1, 3 and 5: "a", then "b", then the trailing null, which
		// get(2) rejects with a NullPointerException. Index 3 is past the list's size of 3.
		ArraySubList list = new ArraySubList(new Object[] {"x", "a", "x", "b", "x", null}, 1, 3);
		assertEquals("a", list.get(0));
		assertEquals("b", list.get(1));
		assertThrows(NullPointerException.class, () -> list.get(2));
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
		// Additions throw, as they do in any read-only list.
		assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
	}

	@Test
	public void bitmapDecoderSamplesWhenEnabled() throws Exception {
		ImageBytes png = new ImageBytes(Files.readAllBytes(Paths.get("src/main/res/drawable/go.png")));
		BitmapDecoder decoder = new BitmapDecoder(new BitmapSource(), 2.0, false);
		// Sampling is off under the Settings defaults, so the 96 by 48 image decodes at full size,
		// as RGB_565 and at density 320.
		Bitmap full = (Bitmap) decoder.decode(png);
		assertEquals(96, full.getWidth());
		assertEquals(48, full.getHeight());
		assertEquals(Bitmap.Config.RGB_565, full.getConfig());
		assertEquals(320, full.getDensity());

		// With sampling on and a divisor of 1000, the 4608-pixel image is expected back at a
		// quarter of each side: 96 by 48 becomes 24 by 12.
		Settings.instance.registry.put(Flags.sampleEnabled, true);
		Settings.instance.registry.put(Flags.sampleDivisor, 1000);
		try {
			Bitmap sampled = (Bitmap) decoder.decode(png);
			assertEquals(24, sampled.getWidth());
			assertEquals(12, sampled.getHeight());
		} finally {
			// The defaults go back even when an assertion fails, so later tests do not decode
			// sampled images.
			Settings.instance.registry.put(Flags.sampleEnabled, false);
			Settings.instance.registry.put(Flags.sampleDivisor, 1024 * 1024);
		}
	}

	@Test
	public void clickTrackerReportsTrackedClickOnce() {
		List<Map> sent = new ArrayList<>();
		// The second argument always returns 1500 ms. Against the click time of 1000 set below,
		// that gives the reported interval of 500.
		ClickTracker tracker = new ClickTracker(sent::add, () -> 1500L);
		View tracked = new View(context);
		tracked.setOnClickListener(tracker);
		// Sets up a click already tracked on this view, with the id ad-1 at 1000 ms.
		tracker.clickedView = new WeakReference<>(tracked);
		tracker.clickId = "ad-1";
		tracker.clickTime = 1000L;

		// A click on any other view sends nothing.
		tracker.onClick(new View(context));
		assertTrue(sent.isEmpty());
		// A click on the tracked view sends one event with the id, the interval 1500 - 1000 = 500
		// as a string, and the message type. It then drops the weak reference and removes the
		// view's click listener, so the event is sent only once.
		tracker.onClick(tracked);
		Map<String, String> expected = new HashMap<>();
		expected.put("id", "ad-1");
		expected.put("time_interval", "500");
		expected.put("messageType", "onePointFiveClick");
		assertEquals(Collections.singletonList(expected), sent);
		assertNull(tracker.clickedView);
		assertFalse(tracked.hasOnClickListeners());
	}

	@Test
	public void forwardingFutureFollowsDelegate() throws Exception {
		// A WebViewFuture with no web view is the delegate that the forwarding future follows.
		WebViewFuture delegate = new WebViewFuture(null);
		ForwardingFuture forwarding = new ForwardingFuture(delegate);
		List<String> heard = new ArrayList<>();
		// Runnable::run runs the listener on the thread that completes the delegate, so heard
		// already holds it when set returns.
		forwarding.addListener(() -> heard.add("done"), Runnable::run);
		assertFalse(forwarding.isDone());
		WebViewImpl value = new WebViewImpl() {
		};
		// Completing the delegate completes the forwarding future: both get forms return the same
		// value, and the listener runs exactly once.
		delegate.set(value);
		assertSame(value, forwarding.get());
		assertSame(value, forwarding.get(1, TimeUnit.SECONDS));
		assertTrue(forwarding.isDone());
		assertEquals(Arrays.asList("done"), heard);

		WebViewFuture other = new WebViewFuture(null);
		// Cancelling the forwarding future also cancels its delegate.
		assertTrue(new ForwardingFuture(other).cancel(true));
		assertTrue(other.isCancelled());
	}

	@Test
	public void httpTrackSendsGetOnlyWithUrl() throws Exception {
		LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
		// Port 0 lets the system choose a free port. Each request is recorded as its method, URI
		// and User-Agent.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ exchange.getRequestHeaders().getFirst("User-Agent"));
			// Status 204 with a length of -1 sends no body, so the ping reads its response code at
			// once.
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		try {
			AdConfig config = new AdConfig();
			config.adInfo = "ads-test";
			WebViewWrapper host = new WebViewWrapper(context, config);
			// A message without a "u" parameter gets a warning under the Ads tag.
			HttpTrackHandler.INSTANCE.handle(host, new HashMap());
			assertTrue(ShadowLog.getLogsForTag("Ads").stream()
					.anyMatch(item -> item.msg.equals("URL missing from httpTrack GMSG.")));

			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/track?id=7";
			// The ping runs on a thread of its own, which is why the poll waits up to 10 seconds.
			// The host's adInfo becomes the User-Agent.
			HttpTrackHandler.INSTANCE.handle(host, Collections.singletonMap("u", url));
			assertEquals("GET /track?id=7 ads-test", requests.poll(10, TimeUnit.SECONDS));
			// A second poll that finds nothing within 200 ms shows the URL was requested only
			// once.
			assertNull(requests.poll(200, TimeUnit.MILLISECONDS));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void webViewLoaderCompletesWhenPageLoads() throws Exception {
		// The factory config has no renderer. The loader builds a view, gives its client options
		// holding the app context, and loads the given base URL and markup.
		WebViewLoader loader = new WebViewLoader(factory(null), null, new AdSize(), new AdConfig(), "https://ads.example/", "<p>ad</p>");
		WebViewFuture future = (WebViewFuture) loader.load(null);
		WebViewWrapper webView = (WebViewWrapper) future.webView;
		AdWebViewClient client = (AdWebViewClient) webView.getWebViewClient();
		assertSame(context, client.options.context);
		assertEquals("https://ads.example/", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
		assertEquals("<p>ad</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
		// The future stays open until the client reports that the page finished, and then yields
		// that same web view.
		assertFalse(future.isDone());
		client.onPageFinished(webView, "https://ads.example/");
		assertSame(webView, future.get());

		// With a renderer set, the view gets JavaScript turned on and a viewport of mode 5.
		WebViewFactory rendered = factory(new Object());
		WebViewFuture failed = (WebViewFuture) new WebViewLoader(rendered, null, null, null, "https://ads.example/", "").load(null);
		WebViewWrapper renderedView = (WebViewWrapper) failed.webView;
		assertTrue(renderedView.getSettings().getJavaScriptEnabled());
		assertEquals(5, renderedView.viewport.mode);
		// A load error fails the future with a LoadException that carries the error's description;
		// get wraps it in an ExecutionException.
		renderedView.getWebViewClient().onReceivedError(renderedView, -2, "host not found", "https://ads.example/");
		ExecutionException error = assertThrows(ExecutionException.class, failed::get);
		assertEquals("host not found", error.getCause().getMessage());
		assertTrue(error.getCause() instanceof LoadException);
	}

	/**
	 * Starts a parcel with the interface token that the delegate accepts; the last test shows that
	 * a different token is refused.
	 */
	static Parcel token() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
		return data;
	}

	/** Sends one transaction and gives back its reply; an exception in the reply is thrown. */
	static Parcel transact(NativeAdViewDelegate delegate, int code, Object... args) throws Exception {
		Parcel data = token();
		for (Object arg : args) {
			// Strings and ints are written by value. Any other argument must be an IBinder, such
			// as an ObjectBox.
			if (arg instanceof String)
				data.writeString((String) arg);
			else if (arg instanceof Integer)
				data.writeInt((Integer) arg);
			else
				data.writeStrongBinder((IBinder) arg);
		}
		Parcel reply = Parcel.obtain();
		// transact returns false for an unknown code, so every code sent through this helper must
		// be handled.
		assertTrue(delegate.transact(code, data, reply, 0));
		// Rethrows any exception that the delegate wrote into the reply, so the caller sees it.
		reply.readException();
		return reply;
	}

	@Test
	public void nativeAdViewDelegateHandlesTransactions() throws Exception {
		FrameLayout container = new FrameLayout(context);
		// The container gets one child, so the test can see destroy empty it.
		container.addView(new View(context));
		NativeAdViewDelegate delegate = new NativeAdViewDelegate(container, new FrameLayout(context));
		List<String> calls = new ArrayList<>();
		NativeAdController controller = new NativeAdController() {
			@Override
			public void detachView(NativeAdViewDelegate view) {
				calls.add("detach");
			}

			@Override
			public void handleTouch(View view, MotionEvent event) {
				calls.add("touch " + event.getAction());
			}
		};
		View headline = new View(context);
		// Code 1 registers a view under a name, and code 2 reads that view back as a wrapped
		// handle.
		transact(delegate, 1, "headline", new ObjectBox<>(headline));
		Parcel reply = transact(delegate, 2, "headline");
		assertSame(headline, ObjectBox.unwrap(WrappedObject.Stub.asInterface(reply.readStrongBinder())));
		// Code 3 sets the click-confirming view from a wrapped handle.
		transact(delegate, 3, new ObjectBox<>(headline));
		assertSame(headline, delegate.clickConfirmingView);
		// Code 5 takes a wrapped view and an int; the test checks only that it is handled.
		transact(delegate, 5, new ObjectBox<>(headline), 1);
		// Code 6 installs the controller. Code 7 then passes an ACTION_DOWN touch, whose action is
		// 0, on to it, hence "touch 0".
		transact(delegate, 6, new ObjectBox<>(controller));
		transact(delegate, 7, new ObjectBox<>(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		MediaContent media = new MediaContentStub();
		// Code 8 sends a media content binder from this process, and the delegate ends up holding
		// the very same object.
		transact(delegate, 8, media.asBinder());
		assertSame(media, delegate.mediaContent);
		ObjectBox<String> attached = new ObjectBox<>("attached");
		// Code 9 keeps the wrapped handle itself, not the object it wraps.
		transact(delegate, 9, attached);
		assertSame(attached, delegate.attachedObject);

		// Code 4 destroys the delegate: the controller detaches the view, the container is emptied
		// and destroyed is set. The second call adds no further detach.
		transact(delegate, 4);
		transact(delegate, 4);
		assertEquals(Arrays.asList("touch 0", "detach"), calls);
		assertEquals(0, container.getChildCount());
		assertTrue(delegate.destroyed);
	}

	@Test
	public void nativeAdViewDelegateRefusesBadTransactions() throws Exception {
		NativeAdViewDelegate delegate = new NativeAdViewDelegate(new FrameLayout(context), new FrameLayout(context));
		// An unknown code is not handled, so transact returns false.
		assertFalse(delegate.transact(42, token(), Parcel.obtain(), 0));
		// The extra string after the name is left unread, and the transaction fails with a
		// BadParcelableException.
		assertThrows(BadParcelableException.class, () -> transact(delegate, 2, "headline", "unread"));
		Parcel foreign = Parcel.obtain();
		foreign.writeInterfaceToken("another.Interface");
		Parcel refused = Parcel.obtain();
		// A parcel with the wrong interface token does not throw here; its reply carries a
		// SecurityException instead.
		delegate.transact(1, foreign, refused, 0);
		assertThrows(SecurityException.class, refused::readException);
	}

	/**
	 * A media content binder in this process under the IMediaContent descriptor; it handles no
	 * transactions.
	 */
	static final class MediaContentStub extends Binder implements MediaContent {
		MediaContentStub() {
			super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply) {
			return false;
		}
	}

	/**
	 * Builds a factory whose builder makes a WebViewWrapper for the config it is given. A null
	 * renderer and an object give the two set-ups tested above.
	 */
	WebViewFactory factory(Object renderer) {
		WebViewFactory factory = new WebViewFactory();
		factory.builder = (adRequest, adSize, adConfig) -> new WebViewWrapper(context, adConfig);
		factory.config = new AdConfig();
		factory.config.renderer = renderer;
		factory.resources = new WebViewFactory.Resources();
		factory.appContext = context;
		return factory;
	}
}
