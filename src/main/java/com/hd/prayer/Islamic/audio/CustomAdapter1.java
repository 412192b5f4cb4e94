/*
 * RecyclerView adapter for the audio list in AudioMainActivity; row i uses the audio_row layout,
 * with result[i] as its title and imageId[i] as its icon. Each row gets the static
 * AudioMainActivity.myOnClickListener when its view holder is created. That fragment therefore
 * sets the field before installing the adapter, so row taps reach its playOnItemClick.
 */
package com.hd.prayer.Islamic.audio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.prayer.Islamic.R;
import com.hd.prayer.Islamic.video.RecyclerViewClickListener;


public class CustomAdapter1 extends RecyclerView.Adapter<CustomAdapter1.MyViewHolder> {

    Context context;
    private static RecyclerViewClickListener itemListener;

    public CustomAdapter1(String[] prgmNameList, Context mainActivity) {
        result = prgmNameList;
        this.context = mainActivity;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder  {

        TextView  textViewName;
        ImageView  imageViewIcon;


        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewName = itemView.findViewById(R.id.title);
            this.imageViewIcon= itemView.findViewById(R.id.list_image);


        }

    }
    public CustomAdapter1(Context context, AudioMainActivity audioMainActivity) {
    }

    /**
     * The constructor AudioMainActivity uses; it is the only one that sets both arrays read by
     * onBindViewHolder.
     */
    public CustomAdapter1(Activity mainActivity,
                          String[] prgmNameList,
                          int[] prgmImages ) {


        result = prgmNameList;
        this.context=mainActivity;
        imageId = prgmImages;

      }

    String[] result;
    String[] result1;

    int[] imageId;

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_row,parent,false);
        // The listener is read only at creation time, so recycled holders keep whichever listener
        // was set when they were built.
        view.setOnClickListener(AudioMainActivity.myOnClickListener);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.textViewName.setText(result[i]);
        myViewHolder.imageViewIcon.setImageResource(imageId[i]);


    }


    @Override
    public int getItemCount() {
        // The count comes from the titles alone, so imageId needs at least as many entries.
        return result.length;
    }
}
