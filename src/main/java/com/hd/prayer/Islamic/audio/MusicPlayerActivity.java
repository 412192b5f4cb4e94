/*
 * Plays one bundled asset track on a MediaPlayer held in a static field, so that player outlives
 * any one activity instance. onCreate resets the player, loads the asset named by the "Audio_name"
 * extra, starts it and begins a 100 ms polling loop that copies position and duration into the
 * labels and seek bar. playPause toggles playback and restarts the loop. Seek-bar drags seek the
 * player, and completion resets the button icon. onDestroy stops the polling but leaves the player
 * running.
 */
package com.hd.prayer.Islamic.audio;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hd.prayer.Islamic.R;

import java.io.IOException;

public class MusicPlayerActivity extends Activity implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {

    /**
     * Process-wide player shared by every instance of this activity; onDestroy never stops or
     * releases it.
     */
    public static class MyServiceData {
        public static MediaPlayer mp = new MediaPlayer();
    }

    private final Handler handler = new Handler();
    private final AudioUtilities utils = new AudioUtilities();
    private ImageView btnPlay;
    private SeekBar seekBar;
    private TextView currentTime, totalTime;

    /**
     * Reschedules itself only while the player is playing, so a pause or the track's end ends the
     * loop; anything that resumes playback must post it again.
     */
    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mp = MyServiceData.mp;
            long total = mp.getDuration(), current = mp.getCurrentPosition();
            totalTime.setText(utils.milliSecondsToTimer(total));
            currentTime.setText(utils.milliSecondsToTimer(current));
            seekBar.setProgress(utils.getProgressPercentage(current, total));
            if (mp.isPlaying()) handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_player);
        // Position indexes the AudioMainActivity name and image arrays and defaults to 0 when the
        // extra is absent.
        int position = getIntent().getIntExtra("Position", 0);
        ((TextView) findViewById(R.id.songTitle)).setText(AudioMainActivity.prgmNameList[position]);
        ((ImageView) findViewById(R.id.songImage)).setImageResource(AudioMainActivity.prgmImages[position]);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        currentTime = findViewById(R.id.currentTime);
        totalTime = findViewById(R.id.totalTime);
        seekBar.setOnSeekBarChangeListener(this);

        MediaPlayer mp = MyServiceData.mp;
        mp.setOnCompletionListener(this);
        // Reset is needed because the shared player may still hold or play a previous track, and
        // setDataSource requires the idle state.
        mp.reset();
        // A missing asset makes openFd throw an IOException, so the player stays reset and silent
        // and a toast is shown; the descriptor is closed once prepare has read it.
        try (AssetFileDescriptor afd = getAssets().openFd(getIntent().getStringExtra("Audio_name"))) {
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.prepare();
            mp.start();
            handler.post(updateProgress);
        } catch (IOException e) {
            Toast.makeText(this, R.string.cannot_play, Toast.LENGTH_SHORT).show();
        }
        // The icon follows the player's real state, so it shows play after a failed load.
        showPlayButton();
    }

    public void playPause(View v) {
        MediaPlayer mp = MyServiceData.mp;
        if (mp.isPlaying()) {
            mp.pause();
        } else {
            mp.start();
            // Re-posting restarts the progress loop, which stopped itself when the player paused.
            handler.post(updateProgress);
        }
        showPlayButton();
    }

    private void showPlayButton() {
        btnPlay.setImageResource(MyServiceData.mp.isPlaying() ? R.drawable.btn_pause : R.drawable.btn_play);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        showPlayButton();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // updateProgress also sets progress, which fires this callback with fromUser false;
        // skipping those calls keeps the polling from seeking the track.
        if (fromUser) {
            MyServiceData.mp.seekTo(utils.progressToTimer(progress, MyServiceData.mp.getDuration()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    protected void onDestroy() {
        // The callback is removed so the loop no longer touches this activity's views, and the
        // listener is cleared so the shared player does not keep a reference to this activity.
        handler.removeCallbacks(updateProgress);
        MyServiceData.mp.setOnCompletionListener(null);
        super.onDestroy();
    }
}
