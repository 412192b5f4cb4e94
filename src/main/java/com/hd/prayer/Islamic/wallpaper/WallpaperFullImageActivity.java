/*
 * Shows the bundled wallpapers in a swipeable pager that opens at the index passed as the intent
 * extra "id", and saves the current page as a JPEG file on request. onCreate sets up a rewarded ad
 * that shows itself as soon as it loads, and hands it to the pager adapter together with the image
 * list. download first asks for storage permission where runtime permissions apply, and runs again
 * from the permission callback once write access is granted. Pressing back finishes the activity
 * and then loads an interstitial ad that shows when it arrives.
 */
package com.hd.prayer.Islamic.wallpaper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.hd.prayer.Islamic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class WallpaperFullImageActivity extends Activity{

    /**
     * Shared with the pager adapter and released in onDestroy.
     */
    public RewardedVideoAd mRewardedVideoAd;
    Bitmap bitmap;


    String sdCard;
    int position;
    InterstitialAd mInterstitialAd;

    /**
     * The array order is the pager order, so the intent's "id" selects an index in this array; it
     * holds 90 ids.
     */
    public Integer[] mThumbIds = {
            R.drawable.imn2,
            R.drawable.imn3,
            R.drawable.imn4,
            R.drawable.image5001,
            R.drawable.image5002,
            R.drawable.image5003,
            R.drawable.image5004,
            R.drawable.image5005,
            R.drawable.image5006,
            R.drawable.image5008,
            R.drawable.image5009,
            R.drawable.image50010,
            R.drawable.image50011,
            R.drawable.image50012,
            R.drawable.image50013,
            R.drawable.image50014,
            R.drawable.image50016,
            R.drawable.image50018,
            R.drawable.image50020,
            R.drawable.image50021,
            R.drawable.image50022,
            R.drawable.image50023,
            R.drawable.image50024,
            R.drawable.image50025,
            R.drawable.image50026,
            R.drawable.image50027,
            R.drawable.image50028,
            R.drawable.image50029,
            R.drawable.image50031,
            R.drawable.image50032,
            R.drawable.image50033,
            R.drawable.image50034,
            R.drawable.image50035,
            R.drawable.image50036,
            R.drawable.image50037,
            R.drawable.image50038,
            R.drawable.image50039,
            R.drawable.image50040,
            R.drawable.image50041,

            R.drawable.bigim41,
            R.drawable.bigim42,
            R.drawable.bigim43,
            R.drawable.bigim44,
            R.drawable.bigim45,
            R.drawable.bigim46,
            R.drawable.bigim47,
            R.drawable.bigim48,
            R.drawable.bigim49,
            R.drawable.bigim50,
            R.drawable.bigim51,
            R.drawable.bigim52,
            R.drawable.bigim53,
            R.drawable.bigim54,
            R.drawable.bigim55,
            R.drawable.bigim56,
            R.drawable.bigim57,
            R.drawable.bigim58,
            R.drawable.bigim59,
            R.drawable.bigim60,
            R.drawable.bigim61,
            R.drawable.bigim62,
            R.drawable.bigim63,
            R.drawable.bigim64,
            R.drawable.bigim65,
            R.drawable.bigim66,
            R.drawable.bigim67,
            R.drawable.bigim68,
            R.drawable.bigim69,
            R.drawable.bigim70,
            R.drawable.bigim71,
            R.drawable.bigim72,
            R.drawable.bigim73,
            R.drawable.bigim74,
            R.drawable.bigim75,
            R.drawable.bigim76,
            R.drawable.bigim77,
            R.drawable.bigim78,
            R.drawable.bigim79,
            R.drawable.bigim80,
            R.drawable.bigim81,
            R.drawable.bigim82,
            R.drawable.bigim83,
            R.drawable.bigim84,
            R.drawable.bigim85,
            R.drawable.bigim86,
            R.drawable.bigim87,
            R.drawable.bigim88,
            R.drawable.bigim89,
            R.drawable.bigim90,
            R.drawable.bigim91


    };


    /**
     * Matched in onRequestPermissionsResult so that only this request resumes a download.
     */
    private static final int STORAGE_REQUEST_CODE = 200;
    private ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;

    /**
     * Filled only by init, so it stays empty when no start position was given; download relies on
     * that emptiness to return before touching mPager, which is also only set in init.
     */
    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.slidermainactivity);

        // The SDK is initialized before the rewarded instance is fetched from it.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                try {
                    // The ad is shown the moment a load completes, wherever that load was
                    // requested; isLoaded guards the show call.
                    if(mRewardedVideoAd.isLoaded()) mRewardedVideoAd.show();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });


        Intent image = getIntent();
        try {
            // Missing extras make getExtras return null and land in the catch, which gives -1; a
            // bundle without the "id" key instead yields getInt's default of 0 and opens the first
            // page.
            position = image.getExtras().getInt("id");
        } catch (Exception e) {
            position = -1;
        }
        // With -1 the pager is never given an adapter or images.
        if (position >= 0) {
            init(position);
        }
        SharedPreferences settings = getSharedPreferences("myPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Saved even when it is -1; apply writes to disk in the background.
        editor.putInt("position",position);
        editor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Called only once, from onCreate; a second call would append the 90 ids to ImagesArray again.
     */
    private void init(final int position) {
        for (int i = 0; i < mThumbIds.length; i++)
            ImagesArray.add(mThumbIds[i]);

        mPager = findViewById(R.id.pager);
        mPager.setAdapter(new SlidingImage_Adapter(this, ImagesArray, position, mRewardedVideoAd));
        // Moves the pager to the requested page after the adapter is set, since the current item
        // is resolved against the adapter's count.
        mPager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        // The rewarded ad is released before the activity's own teardown.
        mRewardedVideoAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The activity is finishing by the time the interstitial request below is built.
        super.onBackPressed();
        adfullscreen();
    }

    public void adfullscreen() {
        // A new interstitial is created on every back press.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns before the ad arrives; onAdLoaded then calls showInterstitial.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }

    /**
     * The view argument is not read, which lets the permission callback call download(null).
     */
    public void download(View v){
        if (ImagesArray.isEmpty()) return;
        // From API 23 up, a missing write permission triggers a request and stops here; saving
        // resumes in onRequestPermissionsResult.
        if (shouldAskPermissions() && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            askPermissions();
            return;
        }
        int page = mPager.getCurrentItem();
        bitmap = BitmapFactory.decodeResource(getResources(), ImagesArray.get(page));
        sdCard = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The file is named after the page index, so page 5 always writes wallpaper5.jpg in the
        // storage root, and saving the same page again replaces that file.
        File file = new File(sdCard, "wallpaper" + page + ".jpg");
        // Try-with-resources closes the stream on both paths. A file that cannot be created throws
        // FileNotFoundException, which is an IOException, so it also shows the failure toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(this, getString(R.string.saved_to, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    protected boolean shouldAskPermissions() {
        // True from API 23, the first level with runtime permissions.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);

    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void askPermissions() {
        // The order matters: index 1, the write permission, is the one the result callback checks.
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };

        int requestCode = STORAGE_REQUEST_CODE;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The length check covers an interrupted request, which returns empty results. When write
        // access is denied nothing happens and no message is shown.
        if (requestCode == STORAGE_REQUEST_CODE && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) download(null);
    }

}
