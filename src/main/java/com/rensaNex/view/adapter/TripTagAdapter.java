/*
 * Supplies tag views for a flow layout from a list of items, showing String items as text and
 * hiding the divider after the last tag. It implements the library's OnInitSelectedPosition and
 * reports no tag as initially selected. Data arrives through onlyAddAll or clearAndAddAll, and
 * both notify the attached view.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.OnInitSelectedPosition;
import com.rensaNex.R;

import java.util.ArrayList;
import java.util.List;

public class TripTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<T> mDataList;

    public TripTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call rather than reusing convertView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.trip_tag_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
        View divider = view.findViewById(R.id.divider);
        T t = mDataList.get(position);
        // An item that is not a String leaves the text as the layout defines it.
        if (t instanceof String) {
            tv.setText((String) t);
        }
        // With three items, the divider shows after positions 0 and 1 and is hidden at 2.
        if (position == mDataList.size() - 1){
            divider.setVisibility(View.GONE);
        }else{
            divider.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public void onlyAddAll(List<T> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then adds through onlyAddAll, so only one change notification is sent.
     */
    public void clearAndAddAll(List<T> data) {
        mDataList.clear();
        onlyAddAll(data);
    }
}
