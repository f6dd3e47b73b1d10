// Stand-in for ConvenientBanner's page click listener; position is the data index.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
