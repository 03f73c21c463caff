/*
 * A horizontal-centred LinearLayout that shows installed apps as a grid of icons, and only when
 * the cp_enable resource is true. It reads its grid settings from resources and then waits for its
 * first global layout, because the icon size depends on its measured size. It then shuffles the
 * apps and builds a RecyclerView backed by an AppIconAdapter. Taps are tracked and passed on to an
 * outside listener. When the device is offline, or when shuffling or building throws, the view
 * hides itself.
 */
package app.lanvitec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.callbacks.WallpaperCallback;
import app.cache.BitmapPool;
import app.cache.DiskCacheFactory;
import app.cache.ImageOptions;
import app.cache.ImageSource;
import app.model.AppInfo;
import tools.AppTracker;
import tools.NetworkChecker;
import core.BoolRes;
import core.CrossPromoteListener;
import core.IntRes;
import imageloading.ImageLoader;
import util.InstalledAppsProvider;

import java.util.Collections;
import java.util.List;

public class LanviTecView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener, CrossPromoteListener, WallpaperCallback {
    /**
     * These defaults hold only until readResources overwrites them.
     */
    protected boolean shuffle = true;
    protected boolean cut = true;
    /**
     * Zero means no row limit, matching AppIconAdapter.setLimit.
     */
    protected int restrictRows = 0;
    protected int spacing;
    protected int columns;
    protected int itemSize;
    private List<AppInfo> apps;
    private CrossPromoteListener crossPromoteListener;

    public LanviTecView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        if (getContext().getResources().getBoolean(BoolRes.cp_enable)) {
            setGravity(Gravity.CENTER_HORIZONTAL);
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            apps = InstalledAppsProvider.getApps(getContext());
            readResources();
            // Setup is deferred to onGlobalLayout, because measured width and height are zero
            // before layout.
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    private void buildGrid() {
        if (NetworkChecker.isOnline(getContext())) {
            // Falls back to 48 when the computed size is zero.
            int size = itemSize == 0 ? 48 : itemSize;

            RecyclerView view = new RecyclerView(getContext());
            BitmapPool pool = new BitmapPool(getContext());
            ImageOptions options = new ImageOptions();
            ImageSource source = new ImageSource(new DiskCacheFactory(getContext()), pool);
            ImageLoader loader = new ImageLoader(getContext(), source, options);

            AppIconAdapter adapter = new AppIconAdapter(getContext());
            adapter.setLoader(loader);
            adapter.setItems(apps);
            adapter.setPageSize(columns);
            adapter.setCrossPromoteListener(this);
            adapter.setClickListener(this);
            adapter.setPaginated(cut);
            adapter.setLimit(restrictRows);
            adapter.setIconSize(size);

            // Loading starts before the adapter is attached. Inserted items appear once the
            // RecyclerView is set up, and the notify after addView refreshes any that finished
            // first.
            adapter.loadItems();

            // no overscroll effect when limited to a single row
            if (restrictRows == 1) {
                view.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            }

            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), columns);
            view.setLayoutManager(layoutManager);
            view.addItemDecoration(new SpacingDecoration(this, spacing));

            view.setAdapter(adapter);

            addView(view);
            adapter.notifyDataSetChanged();
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Must run before buildGrid, because setItems copies the current order into the load queue.
     */
    private void shuffleApps() {
        if (shuffle) {
            Collections.shuffle(apps);
        }
    }

    private void readResources() {
        Resources res = getContext().getResources();
        spacing = res.getInteger(IntRes.cp_spacing);
        columns = res.getInteger(IntRes.cp_columns);
        cut = res.getBoolean(BoolRes.cp_cut);
        shuffle = res.getBoolean(BoolRes.cp_shuffle);
        restrictRows = res.getInteger(IntRes.cp_restrict_rows);
    }

    @Override
    public void onAllLoaded() {

    }

    @Override
    public void onAppLoaded(AppInfo info) {

    }

    /**
     * For example, a width of 1080 with 4 columns and spacing 10 gives 1080/4 - 4*15 = 210, and a
     * height of 300 gives 300 - 15 = 285, so the result is 210.
     */
    protected int computeItemSize() {
        int width = getMeasuredWidth() / columns - columns * (spacing + 5);
        int height = getMeasuredHeight() - (spacing + 5);
        return Math.min(width, height);
    }

    /**
     * Called by the adapter when an icon is tapped. It records the package, then forwards the app
     * to the outside listener.
     */
    @Override
    public void onResult(AppInfo data) {
        AppTracker.track(getContext(), data.getPackageName());
        if (crossPromoteListener != null) {
            crossPromoteListener.onAppLoaded(data);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onGlobalLayout() {
        // The listener is removed first, so the grid is built only once even though later layouts
        // also trigger this callback. Jelly Bean added removeOnGlobalLayoutListener, and older
        // versions only have removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        itemSize = computeItemSize();
        try {
            shuffleApps();
            buildGrid();
        } catch (Exception ex) {
            setVisibility(View.GONE);
        }
    }

    public void setCrossPromoteListener(CrossPromoteListener listener) {
        this.crossPromoteListener = listener;
    }

}
