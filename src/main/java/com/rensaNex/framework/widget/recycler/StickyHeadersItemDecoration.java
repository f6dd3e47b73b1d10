/*
 * Reserves a header-sized gap above each group's first row and paints group headers over the list,
 * keeping the first child's header pinned at the top edge. Groups come from the headers adapter's
 * ids. Header views are created, bound, measured and laid out once per id and kept in a map that
 * getItemOffsets and onDrawOver share. A full data-change notice from the list adapter empties
 * that map.
 */
package com.rensanex.framework.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>在每组第一项上方留出头部，并让当前组的头部悬停在列表顶部</p>
 */
public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadersAdapter headersAdapter;
    private final RecyclerView recyclerView;
    /**
     * One holder per header id, shared by every group with that id; each keeps the size measured
     * on creation until the map is cleared.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeadersItemDecoration(StickyHeadersAdapter headersAdapter, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.headersAdapter = headersAdapter;
        this.recyclerView = recyclerView;
        if (adapter != null) {
            // Only the whole-data onChanged notice clears the cache; range notices such as inserts
            // or moves are not overridden, so cached headers survive them.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headers.clear();
                }
            });
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Child index 0 always draws a header, which is the pinned one; other children draw
            // only when they start a group, into the gap made by getItemOffsets.
            if (position == RecyclerView.NO_POSITION || (i != 0 && !isFirstOfGroup(position))) continue;
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // The top row's header sticks, and the next group's header pushes it away.
                top = Math.max(0, top);
                // Example: header 40 high, top row spanning -100 to 20, next row in a new group:
                // top = max(0, -140) = 0, then min(0, 20 - 40) = -20, so the header slides up.
                if (position + 1 < count && headerId(position + 1) != headerId(position)) {
                    top = Math.min(top, child.getBottom() - header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean isFirstOfGroup(int position) {
        return position == 0 || headerId(position) != headerId(position - 1);
    }

    private long headerId(int position) {
        return headersAdapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = headerId(position);
        // Lookup is by id, not position: the first position that asks for an id binds the header,
        // and later groups with that id reuse it.
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = headersAdapter.onCreateViewHolder(parent);
            headersAdapter.onBindViewHolder(holder, position);
            View view = holder.itemView;
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // List width minus both horizontal paddings; clamped to 0 below, since an unmeasured
            // list reports width 0.
            int width = (recyclerView != null ? recyclerView : parent).getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The header is never attached to a window, so it is measured and laid out by hand
            // before draw can paint it.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }
}
