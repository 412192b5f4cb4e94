/*
 * Shows the wallpapers in a grid and, on a tap, opens the full-image viewer at the tapped
 * position.
 */
package com.hd.prayer.Islamic.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.hd.prayer.Islamic.R;

public class WallpaperMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_main);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new MyAdapter(this));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent image = new Intent(WallpaperMainActivity.this, WallpaperFullImageActivity.class);
                // The grid position is passed under the key "id"; the viewer uses it as its
                // starting page, e.g. tapping cell 5 opens page 5.
                image.putExtra("id", position);
                startActivity(image);
            }
        });
    }
}
