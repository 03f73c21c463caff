/*
 * Runs the real launcher against a local HTTP store and checks the promoted-apps strip. Every
 * listed app is shown, opens its store page and ends up cached, and a second start makes no more
 * requests. Apps whose page is refused or whose icon is not square are left out, and with no
 * network the strip is hidden. Background loading waits in a paused executor until the test runs
 * it, and the store.url property pointing at the local store is restored after each test.
 */
package app.lanvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talretix.thefighter.otsem.R;
import com.talretix.thefighter.otsem.WallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import app.cache.BitmapPool;
import app.cache.DiskCacheFactory;
import app.model.AppInfo;
import util.PageMath;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotedAppsTest {
    private static final String NON_SQUARE = "com.example.promo.gamma";
    private static final String REFUSED = "com.example.promo.delta";

    /**
     * AsyncTask work queues here instead of running at once, so startStrip decides when loading
     * happens.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private final AtomicInteger requests = new AtomicInteger();
    private final Set<String> broken = new HashSet<>();
    /**
     * Written on the server thread by each icon request and read later by the test thread, hence
     * volatile; it ends up as the size the store last served.
     */
    private volatile int iconSize;
    private HttpServer store;
    private String storeUrl;

    @Before
    public void startStore() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(background);
        store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + store.getAddress().getPort();
        store.createContext("/store", exchange -> {
            // The query is id=<package>, so dropping the first three characters leaves the package
            // name.
            String app = exchange.getRequestURI().getQuery().substring("id=".length());
            String page = "<html><body><img src=\"" + base + "/icon/" + app + "=s96\"></body></html>";
            reply(exchange, app.equals(REFUSED) && broken.contains(app) ? 404 : 200, page.getBytes());
        });
        store.createContext("/icon/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // For /icon/com.example.promo.gamma=s96 this gives com.example.promo.gamma, and the
            // next line reads 96.
            String app = path.substring("/icon/".length(), path.indexOf("=s"));
            iconSize = Integer.parseInt(path.substring(path.indexOf("=s") + 2));
            // A broken NON_SQUARE icon comes back half as tall, 96 by 48 for the size above.
            int height = app.equals(NON_SQUARE) && broken.contains(app) ? iconSize / 2 : iconSize;
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(iconSize, height, BufferedImage.TYPE_INT_RGB), "png", png);
            reply(exchange, 200, png.toByteArray());
        });
        store.start();
        storeUrl = System.getProperty("store.url");
        System.setProperty("store.url", base + "/store?id=");
    }

    private void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        requests.incrementAndGet();
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @After
    public void stopStore() {
        store.stop(0);
        System.setProperty("store.url", storeUrl);
    }

    private View startStrip() {
        Activity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Runs the queued loads first, then idles the main looper so their results are delivered;
        // in the other order nothing would have been posted yet.
        background.runAll();
        ShadowLooper.idleMainLooper();
        // The strip is the view WallpaperActivity added as the first child of the apps container.
        return ((ViewGroup) activity.findViewById(R.id.apps)).getChildAt(0);
    }

    private static List<View> shownIcons(View strip) {
        List<View> icons = new ArrayList<>();
        // Expects the strip's first child to be a grid of rows; hidden cells are skipped, so only
        // visible icons count.
        ViewGroup grid = (ViewGroup) ((ViewGroup) strip).getChildAt(0);
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup items = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < items.getChildCount(); i++) {
                if (items.getChildAt(i).getVisibility() == View.VISIBLE) {
                    icons.add(items.getChildAt(i).findViewById(R.id.imageButton));
                }
            }
        }
        return icons;
    }

    @Test
    public void stripShowsStoresAndOpensThePromotedApps() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> promoted = Arrays.asList(context.getResources().getStringArray(R.array.cp_apps));
        List<View> icons = shownIcons(startStrip());
        assertEquals(promoted.size(), icons.size());

        Set<String> opened = new HashSet<>();
        for (View icon : icons) {
            icon.performClick();
            // Each click should start one activity. This pops that intent and strips the market
            // prefix to get the package.
            String page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
            opened.add(page.substring("market://details?id=".length()));
        }
        assertEquals(new HashSet<>(promoted), opened);

        for (String name : promoted) {
            AppInfo app = new AppInfo(name);
            // Uses the size the store served, since the cache names icon files by icon size.
            app.setIconSize(iconSize);
            assertTrue(new DiskCacheFactory(context).exists(app));
            assertTrue(new BitmapPool(context).exists(app));
        }

        int asked = requests.get();
        assertEquals(promoted.size(), shownIcons(startStrip()).size());
        // An unchanged count shows the second start was served from the cache without touching the
        // store.
        assertEquals(asked, requests.get());
    }

    @Test
    public void brokenStorePagesAndOfflineLeaveAppsOut() {
        broken.addAll(Arrays.asList(NON_SQUARE, REFUSED));
        assertEquals(2, shownIcons(startStrip()).size());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkChecker report offline.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(View.GONE, startStrip().getVisibility());
    }

    @Test
    public void gridCountsCutToFullRowsAndRowLimit() {
        // 11 / 4 gives 2 full rows of 4, so 8, and 3 items fill no row, so 0. One row of 4 caps 8
        // at 4 but leaves 3 as 3.
        assertEquals(8, PageMath.cutToFullRows(11, 4));
        assertEquals(0, PageMath.cutToFullRows(3, 4));
        assertEquals(4, PageMath.limitRows(8, 4, 1));
        assertEquals(3, PageMath.limitRows(3, 4, 1));
    }
}
