package com.rensanex.framework.widget.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>下拉刷新、滑到底部加载更多的列表</p>
 * A pull or reload() calls OnSwipeListener.onRefresh; scrolling to the last row while load-more
 * is on calls onLoadMore. The caller answers with onGetDataComplete (for an Adapter of this
 * class) or with onRefreshComplete / onLoadComplete.
 */
public class LoadMoreSwipeRefreshLayout extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private OnSwipeListener onSwipeListener;
    private boolean canLoadMore = true;
    private boolean loading;
    /**
     * Refreshes asked for and not yet answered through onGetDataComplete; each answer replaces
     * the list, so a second reload before the first answer leaves no duplicated rows.
     */
    private int pendingRefreshes;
    /**
     * A load-more was outstanding when a refresh began; its answer, the next to arrive, is dropped.
     */
    private boolean loadSuperseded;

    public LoadMoreSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(createLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (loading) loadSuperseded = true;
            pendingRefreshes++;
            if (onSwipeListener != null) onSwipeListener.onRefresh();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && isAtEnd()) loadMore();
            }
        });
    }

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Switches the pull-to-refresh gesture; reload() still works.
     */
    public void setCanRefresh(boolean canRefresh) {
        setEnabled(canRefresh);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Shows the refresh spinner and asks the listener for the first page.
     */
    public void reload() {
        if (loading) loadSuperseded = true;
        pendingRefreshes++;
        setRefreshing(true);
        if (onSwipeListener != null) onSwipeListener.onRefresh();
    }

    public void onRefreshComplete() {
        pendingRefreshes = 0;
        setRefreshing(false);
    }

    public void onLoadComplete() {
        loadSuperseded = false;
        loading = false;
    }

    /**
     * Hands a page to the Adapter of this class: the answer to a refresh replaces the rows, any
     * other answer appends them. Load-more stays on only if hasMore, the page was not empty and
     * the adapter's total (setCounts) is not reached. Both spinners stop.
     */
    @SuppressWarnings("unchecked")
    public void onGetDataComplete(boolean hasMore, List datas) {
        List data = datas == null ? new ArrayList() : datas;
        if (loadSuperseded) {
            loadSuperseded = false;
            loading = false;
            return;
        }
        boolean refresh = pendingRefreshes > 0 || isRefreshing();
        if (recyclerView.getAdapter() instanceof Adapter) {
            Adapter adapter = (Adapter) recyclerView.getAdapter();
            if (refresh) {
                adapter.replace(data);
            } else {
                adapter.append(data);
            }
            canLoadMore = hasMore && !data.isEmpty() && adapter.hasMore();
        } else {
            canLoadMore = hasMore && !data.isEmpty();
        }
        if (pendingRefreshes > 0) pendingRefreshes--;
        if (pendingRefreshes == 0) setRefreshing(false);
        loading = false;
    }

    private boolean isAtEnd() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager && manager.getItemCount() > 0
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1;
    }

    private void loadMore() {
        if (!canLoadMore || loading || isRefreshing() || pendingRefreshes > 0 || onSwipeListener == null) return;
        loading = true;
        onSwipeListener.onLoadMore();
    }

    public interface OnSwipeListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * <p>配合本控件分页的适配器</p>
     * Holds the rows and the paging state: getIndex is the 1-based page to ask for next,
     * getSize the page size, setCounts the total the server reports.
     */
    public abstract static class Adapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        private static final int FIRST_PAGE = 1;
        private static final int PAGE_SIZE = 10;

        private final Context context;
        private final LayoutInflater inflater;
        private final List<T> dataSource = new ArrayList<>();
        private int index = FIRST_PAGE;
        /**
         * -1 until the caller tells the total; then load-more stops once this many rows are held.
         */
        private int counts = -1;

        public Adapter(Context context, List<T> datas) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            if (datas != null) dataSource.addAll(datas);
        }

        public Context getContext() {
            return context;
        }

        public LayoutInflater getInflater() {
            return inflater;
        }

        /**
         * The live row list; a caller that changes it must notify the adapter.
         */
        public List<T> getDataSource() {
            return dataSource;
        }

        @Override
        public int getItemCount() {
            return dataSource.size();
        }

        public int getIndex() {
            return index;
        }

        public int getSize() {
            return PAGE_SIZE;
        }

        public void resetIndex() {
            index = FIRST_PAGE;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        void replace(List<T> page) {
            dataSource.clear();
            dataSource.addAll(page);
            index = FIRST_PAGE + 1;
            notifyDataSetChanged();
        }

        void append(List<T> page) {
            if (page.isEmpty()) return;
            dataSource.addAll(page);
            index++;
            notifyDataSetChanged();
        }

        boolean hasMore() {
            return counts < 0 || dataSource.size() < counts;
        }
    }
}
