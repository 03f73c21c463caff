/*
 * Keeps the apps waiting to load in a queue and moves each one into the shown list once it is
 * loaded. loadItems works out how many icons to show, counts them in pendingCount and starts that
 * many loads. Each result comes back through onItemLoaded, which shows the app or pulls a
 * replacement from the queue when the load did not succeed. The loader, items, page size, limit
 * and icon size must all be set before loadItems, because loadNext reads them. Clicks are mapped
 * back to an app through the position stored in each holder and are passed to the click listener.
 */
package app.lanvitec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.callbacks.WallpaperCallback;
import app.model.AppInfo;
import core.CrossPromoteListener;
import core.LayoutRes;
import imageloading.ImageLoader;
import imageloading.LoadCallback;
import imageloading.LoadIconTask;
import util.PageMath;

class AppIconAdapter extends RecyclerView.Adapter implements View.OnClickListener, LoadCallback {
    private Context context;
    private int iconSize;
    private ImageLoader loader;
    private CrossPromoteListener crossPromoteListener;
    private WallpaperCallback clickListener;
    private boolean paginated;
    private int pageSize;
    /**
     * Apps not yet handed to a loader. loadNext polls from the head, so list order decides which
     * apps are tried first.
     */
    private Queue<AppInfo> pendingQueue = new LinkedList<>();
    private List<AppInfo> items = new LinkedList<>();
    /**
     * Maximum number of rows; zero means no row limit.
     */
    private int limit;
    /**
     * Number of loads started by loadItems that have not yet produced a shown icon. onAllLoaded
     * fires when it drops to zero.
     */
    private int pendingCount = 0;
    /**
     * Target number of shown items, fixed by loadItems, which canLoadMore uses as a cap.
     */
    private int visibleCount;

    AppIconAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts from the whole queue, lets PageMath trim it to full rows of pageSize when paginated,
     * then to the row limit when one is set. With pagination off and no limit, 10 queued apps give
     * 10.
     */
    private int computeItemCount() {
        int res = pendingQueue.size();
        if (paginated) {
            res = PageMath.cutToFullRows(pendingQueue.size(), pageSize);
        }
        if (limit != 0) {
            res = PageMath.limitRows(res, pageSize, limit);
        }
        return res;
    }

    /**
     * An empty queue makes this a no-op. An app whose icon is already present skips the task and
     * is reported at once.
     */
    private void loadNext() {
        // get next item & try loading
        AppInfo next = pendingQueue.poll();
        if (next != null) {
            // hand the icon size to the item
            next.setIconSize(iconSize);

            // icon already there: report it right away
            if (next.isLoaded() && next.hasIcon()) {
                onItemLoaded(next);
            } else {
                // Passes this adapter to the task as its LoadCallback.
                new LoadIconTask(loader, this).execute(next);
            }
        }
    }

    /**
     * A replacement is allowed only while apps remain queued and fewer than visibleCount are
     * shown.
     */
    private boolean canLoadMore() {
        boolean hasMoreItems = pendingQueue.size() > 0;
        boolean pendingLimit = items.size() < visibleCount;

        return hasMoreItems && pendingLimit;
    }

    /**
     * The removed app's position is not tracked, so the whole list is refreshed.
     */
    @Override
    public void onItemRemoved(AppInfo app) {
        items.remove(app);
        pendingCount--;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AppIconHolder) holder, position);
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the queue. The shown
     * list starts empty and fills only as loads finish.
     */
    public void setItems(List<AppInfo> items) {
        this.pendingQueue = new LinkedList<>(items);
        this.items = new ArrayList<>(items.size());
    }

    /**
     * A loaded app goes to the end of the list and is inserted at that index. Otherwise, if there
     * is room, the next queued app takes its slot and pendingCount stays unchanged. For example,
     * with visibleCount 3 and one failure, the replacement's success brings pendingCount from 1 to
     * 0.
     */
    @Override
    public void onItemLoaded(AppInfo app) {
        if (app.isLoaded()) {
            items.add(app);
            notifyItemInserted(items.size() - 1);
            pendingCount--;
        } else if (canLoadMore()) {
            loadNext();
        }

        if (pendingCount == 0 && crossPromoteListener != null) {
            crossPromoteListener.onAllLoaded();
        }
    }

    /**
     * Stores the position so onClick can map the tapped view back to its app. The cell stays
     * hidden unless the app has a loaded icon.
     */
    public void bindHolder(final AppIconHolder holder, int position) {
        holder.setBoundPosition(position);
        holder.imageView.setOnClickListener(this);
        AppInfo current = items.get(position);
        if (current != null && current.isLoaded() && current.getIcon() != null) {
            holder.setBitmap(current.getIcon());
            holder.setVisible(true);
        } else {
            holder.setVisible(false);
        }
    }

    public void setCrossPromoteListener(CrossPromoteListener crossPromoteListener) {
        this.crossPromoteListener = crossPromoteListener;
    }

    public void setLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void setClickListener(WallpaperCallback callback) {
        this.clickListener = callback;
    }

    public void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    public AppIconHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(LayoutRes.app_icon_layout, parent, false);

        // Root view clicks also reach onClick, which acts only when the view's tag holds a holder.
        v.setOnClickListener(this);
        return new AppIconHolder(this, v);
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public void onClick(View v) {
        // AppIconHolder tags its image view with itself, which lets this single shared listener
        // find the tapped item.
        AppIconHolder holder = (AppIconHolder) v.getTag();
        if (holder != null && clickListener != null) {
            int position = holder.getBoundPosition();
            AppInfo clicked = items.get(position);
            if (clicked != null) {
                clickListener.onResult(clicked);
            }
        }
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Each pass counts one pending load and polls one queued app.
     */
    public void loadItems() {
        visibleCount = computeItemCount();
        for (int i = 0; i < visibleCount; i++) {
            pendingCount++;
            loadNext();
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
