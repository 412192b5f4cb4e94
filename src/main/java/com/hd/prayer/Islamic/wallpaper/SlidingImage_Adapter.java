/*
 * Pager adapter that builds one ImageView per drawable resource ID in the list. It adds each view
 * to the container when the pager asks for a page and removes it when the page is dropped.
 */
package com.hd.prayer.Islamic.wallpaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<Integer> images;

    public SlidingImage_Adapter(Context context, ArrayList<Integer> images, int position, RewardedVideoAd rewardedVideoAd) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh ImageView is created for every page request; nothing is recycled.
        ImageView image = new ImageView(context);
        image.setImageResource(images.get(position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
