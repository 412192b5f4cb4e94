/*
 * Entry screen: it shows the main layout, and openWallpapers takes a View so the layout can bind
 * it as a click handler that starts the wallpaper grid.
 */
package com.hd.prayer.Islamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.prayer.Islamic.wallpaper.WallpaperMainActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the layout holds the AudioMainActivity fragment
        setContentView(R.layout.main);
    }

    public void openWallpapers(View v) {
        startActivity(new Intent(this, WallpaperMainActivity.class));
    }
}
