/*
 * A RecyclerView that reports every scroll change to one listener as the previous and the current
 * vertical scroll offset.
 */
package com.rensaNex.view.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ObservableRecyclerView extends RecyclerView {

    private ObservableRecyclerView.OnScrollListener onScrollListener;
    /** The vertical offset last reported; RecyclerView itself passes unchanged scroll values. */
    private int scrollTop;


    public ObservableRecyclerView(Context context) {
        super(context);

    }

    public ObservableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnScrollListener getOnScrollistener() {
        return onScrollListener;
    }

    public void setOnScrollistener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reads the offset from computeVerticalScrollOffset instead of the t argument; the
        // listener gets the stored previous value first, e.g. scrolling from 120 to 180 reports
        // onScroll(120, 180), and the first report starts from 0.
        int top = computeVerticalScrollOffset();
        if (onScrollListener != null) {
            onScrollListener.onScroll(scrollTop, top);
        }
        // Stored after notifying, so the next callback's old value is this one.
        scrollTop = top;

    }



    public interface OnScrollListener {

        void onScroll(int old, int top);
    }

}
