/*
 * Callback contract for reporting a click on a list item, passing the clicked view and its
 * position.
 */
package com.hd.prayer.Islamic.video;

import android.view.View;

public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position);
}
