/*
 * Supplies rows for an Android ListView from two parallel arrays, with a title and an image
 * resource for each position, inflating audio_row for every row. Only the three-argument
 * constructor fills result, imageId and the shared inflater that getCount and getView read.
 */
package com.hd.prayer.Islamic.audio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.prayer.Islamic.R;

public class CustomAdapter extends BaseAdapter {
   String[] result;
    String[] result1;
    Context context;
    int[] imageId;
    public static String TAG3 = "ADAPTER";

    /**
     * Static, so every instance uses the inflater set by the most recently constructed adapter.
     */
    private static LayoutInflater inflater = null;

    public CustomAdapter(
            Activity mainActivity,
            String[] prgmNameList,
            int[] prgmImages) {


        result = prgmNameList;
        context = mainActivity;
        imageId = prgmImages;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    public CustomAdapter(Context context, AudioMainActivity audioMainActivity) {




    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        ImageView img;

        TextView tv,tv1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. imageId must be at
        // least as long as result, or a late position throws ArrayIndexOutOfBoundsException.
        Holder holder = new Holder();
        View rowView;

         rowView = inflater.inflate(R.layout.audio_row, null);

        holder.tv = rowView.findViewById(R.id.title);
        holder.img = rowView.findViewById(R.id.list_image);



        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);
 
         return rowView;
    }

}
