/*
 * Supplies an AdapterView with a fixed catalogue of 90 drawable wallpapers built in code. The
 * constructor fills items once, in display order, and getCount, getItem and getItemId all index
 * into that list. getView inflates one wallpaper_item cell per position, or reuses a recycled
 * cell, and caches the cell's ImageView in a view tag so each bind only has to set the image
 * resource.
 */
package com.hd.prayer.Islamic.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hd.prayer.Islamic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions run from 0 to 89 and map straight to list indexes, so the order of the add calls alone
 * decides which wallpaper appears where.
 */
public class MyAdapter extends BaseAdapter {

    /**
     * Built once from the activity passed to the constructor, so inflated cells pick up that
     * activity's theme.
     */
    private LayoutInflater inflater;
    Context context;
    /**
     * Public and mutable; getCount reads its size on every call, so entries added or removed after
     * construction appear only once notifyDataSetChanged is called.
     */
    public List<Item> items = new ArrayList<Item>();

    public MyAdapter(Activity context) {
        this.context = context;

        inflater = LayoutInflater.from(this.context);

        // Insertion order is display order: this first entry is position 0, and the last one,
        // image87, ends up at position 89.
        items.add(new Item("Image 01", R.drawable.imns2));
        items.add(new Item("Image 02", R.drawable.imns3));
        items.add(new Item("Image 03", R.drawable.imns4));


        items.add(new Item("Image 1", R.drawable.image1));
        items.add(new Item("Image 2", R.drawable.image2));
        items.add(new Item("Image 3", R.drawable.image3));
        items.add(new Item("Image 4", R.drawable.image4));
        items.add(new Item("Image 5", R.drawable.image5));
        items.add(new Item("Image 6", R.drawable.image6));
        items.add(new Item("Image 7", R.drawable.image7));
        items.add(new Item("Image 8", R.drawable.image8));
        items.add(new Item("Image 9", R.drawable.image9));
        items.add(new Item("Image 10", R.drawable.image10));
        items.add(new Item("Image11", R.drawable.image11));
        items.add(new Item("Image 12", R.drawable.image12));
        items.add(new Item("Image 13", R.drawable.image13));
        items.add(new Item("Image 14", R.drawable.image14));
        items.add(new Item("Image 15", R.drawable.image15));
        items.add(new Item("Image 16", R.drawable.image16));
        items.add(new Item("Image 17", R.drawable.image17));
        items.add(new Item("Image 18", R.drawable.image18));
        items.add(new Item("Image 19", R.drawable.image19));
        items.add(new Item("Image 20", R.drawable.image20));
        items.add(new Item("Image 21", R.drawable.image21));
        items.add(new Item("Image 22", R.drawable.image22));
        items.add(new Item("Image 23", R.drawable.image23));
        items.add(new Item("Image 24", R.drawable.image24));
        items.add(new Item("Image 25", R.drawable.image25));
        items.add(new Item("Image 26", R.drawable.image26));
        items.add(new Item("Image 27", R.drawable.image27));
        items.add(new Item("Image 28", R.drawable.image28));
        items.add(new Item("Image 29", R.drawable.image29));
        items.add(new Item("Image 30", R.drawable.image30));
        items.add(new Item("Image 31", R.drawable.image31));
        items.add(new Item("Image 32", R.drawable.image32));
        items.add(new Item("Image 33", R.drawable.image33));
        items.add(new Item("Image 34", R.drawable.image34));
        items.add(new Item("Image 35", R.drawable.image35));
        items.add(new Item("Image 36", R.drawable.image36));



        items.add(new Item("Image 01", R.drawable.image37));
        items.add(new Item("Image 02", R.drawable.image38));
        items.add(new Item("Image 03", R.drawable.image39));


        items.add(new Item("Image 1", R.drawable.image40));
        items.add(new Item("Image 2", R.drawable.image41));
        items.add(new Item("Image 3", R.drawable.image42));
        items.add(new Item("Image 4", R.drawable.image43));
        items.add(new Item("Image 5", R.drawable.image44));
        items.add(new Item("Image 6", R.drawable.image45));
        items.add(new Item("Image 7", R.drawable.image46));
        items.add(new Item("Image 8", R.drawable.image47));
        items.add(new Item("Image 9", R.drawable.image48));
        items.add(new Item("Image 10", R.drawable.image49));
        items.add(new Item("Image11", R.drawable.image50));
        items.add(new Item("Image 12", R.drawable.image51));
        items.add(new Item("Image 13", R.drawable.image52));
        items.add(new Item("Image 14", R.drawable.image53));
        items.add(new Item("Image 15", R.drawable.image54));
        items.add(new Item("Image 16", R.drawable.image55));
        items.add(new Item("Image 17", R.drawable.image56));
        items.add(new Item("Image 18", R.drawable.image57));
        items.add(new Item("Image 19", R.drawable.image58));
        items.add(new Item("Image 20", R.drawable.image59));
        items.add(new Item("Image 21", R.drawable.image60));
        items.add(new Item("Image 22", R.drawable.image61));
        items.add(new Item("Image 23", R.drawable.image62));
        items.add(new Item("Image 24", R.drawable.image63));
        items.add(new Item("Image 25", R.drawable.image64));
        items.add(new Item("Image 26", R.drawable.image65));
        items.add(new Item("Image 27", R.drawable.image66));
        items.add(new Item("Image 28", R.drawable.image67));
        items.add(new Item("Image 29", R.drawable.image68));
        items.add(new Item("Image 30", R.drawable.image69));
        items.add(new Item("Image 31", R.drawable.image70));
        items.add(new Item("Image 32", R.drawable.image71));
        items.add(new Item("Image 33", R.drawable.image72));
        items.add(new Item("Image 34", R.drawable.image73));
        items.add(new Item("Image 35", R.drawable.image74));
        items.add(new Item("Image 36", R.drawable.image75));
        items.add(new Item("Image 25", R.drawable.image76));
        items.add(new Item("Image 26", R.drawable.image77));
        items.add(new Item("Image 27", R.drawable.image78));
        items.add(new Item("Image 28", R.drawable.image79));
        items.add(new Item("Image 29", R.drawable.image80));
        items.add(new Item("Image 30", R.drawable.image81));
        items.add(new Item("Image 31", R.drawable.image82));
        items.add(new Item("Image 32", R.drawable.image83));
        items.add(new Item("Image 33", R.drawable.image84));
        items.add(new Item("Image 34", R.drawable.image85));
        items.add(new Item("Image 35", R.drawable.image86));
        items.add(new Item("Image 36", R.drawable.image87));


    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The drawable resource id serves as the row id, so the id follows the image rather than
        // the position, and distinct drawables give distinct ids.
        return items.get(i).drawableId;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        ImageView picture;

        // A null view means no recycled cell is available. The parent is passed so the layout
        // params resolve against it, while attachToRoot stays false because the AdapterView adds
        // the cell itself.
        if (v == null) {
            v = inflater.inflate(R.layout.wallpaper_item, viewGroup, false);
            // The ImageView is stored under the key R.id.picture, so a recycled cell can skip the
            // findViewById lookup.
            v.setTag(R.id.picture, v.findViewById(R.id.picture));

        }

        // New and recycled cells both reach the ImageView through the same tag, so every cell that
        // reaches this line was created by the branch above.
        picture = (ImageView) v.getTag(R.id.picture);

        Item item = (Item) getItem(i);
        // The ImageView loads the resource on the UI thread each time a cell is bound, including
        // when a recycled cell moves to a new position.
        picture.setImageResource(item.drawableId);

        return v;

    }

    /**
     * Holds only the resource id that getView and getItemId read.
     */
    private class Item {
        final int drawableId;

        Item(String name, int drawableId) {
            this.drawableId = drawableId;
        }
    }


}
