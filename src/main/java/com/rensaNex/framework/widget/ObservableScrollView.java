/*
 * Wraps NestedScrollView so a single optional listener hears each vertical scroll change, given as
 * the previous and the new Y offset. Horizontal offsets are not passed on.
 */
package com.rensanex.framework.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.widget.OverScroller;

public class ObservableScrollView extends NestedScrollView {

    /**
     * Holds at most one listener, and null means no callback is made.
     */
    private OnScrollListener onScrollListener;
    private OverScroller mScroller;

    public ObservableScrollView(@NonNull Context context) {
        super(context);
        mScroller = new OverScroller(context);
    }

    public ObservableScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
    }

    public ObservableScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
    }

    public ObservableScrollView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    /**
     * Replaces any earlier listener, and passing null stops the callbacks.
     */
    public void setOnScrollListener(ObservableScrollView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent view handles the scroll first, and only then is the listener told.
        super.onScrollChanged(l, t, oldl, oldt);
        if(onScrollListener != null){
            // The old offset comes first, so scrolling from 120 to 150 calls onScroll(120, 150).
            onScrollListener.onScroll(oldt, t);
        }

    }

    /**
     * Gets the vertical offsets in pixels, old then new, once per scroll change.
     */
    public interface OnScrollListener {
        void onScroll(int oldScrollY, int scrollY);
    }

}
