/*
 * Robolectric tests for the audio flow. They cover opening the player from the list, play, pause,
 * seek and completion on the shared MediaPlayer, a failed load, the list's own play/pause control,
 * and the rate, subscribe and share intents. The final test covers the timer arithmetic. Every
 * test works on the one static player, so each test resets it afterwards.
 */
package com.hd.prayer.Islamic.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.prayer.Islamic.MainActivity;
import com.hd.prayer.Islamic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * Aliases the static player, so its state carries over from test to test unless stopMusic
     * resets it.
     */
    private final android.media.MediaPlayer mp = MusicPlayerActivity.MyServiceData.mp;

    @Before
    public void threeSecondTracks() {
        // Every data source reports a 3000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void stopMusic() {
        mp.reset();
    }

    private static MusicPlayerActivity openPlayer(String name, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerActivity.class)
                .putExtra("Audio_name", name).putExtra("Position", position);
        return Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup().get();
    }

    private static int imageOf(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingARowStartsThePlayerWithThatTrack() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        // Row 4 is expected to map to the asset "audio3_koieaan.mp3".
        list.getChildAt(4).performClick();
        Intent started = null;
        // The start is not recorded right away, so the loop sleeps and idles the main looper up to
        // 200 times, about 2 s, until it appears.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MusicPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("audio3_koieaan.mp3", started.getStringExtra("Audio_name"));
        assertEquals(4, started.getIntExtra("Position", -1));
    }

    @Test
    public void playerPlaysPausesAndResumesTheTrack() {
        MusicPlayerActivity player = openPlayer("chaupi.mp3", 1);
        assertEquals(AudioMainActivity.prgmNameList[1], ((TextView) player.findViewById(R.id.songTitle)).getText().toString());
        assertEquals(AudioMainActivity.prgmImages[1], imageOf(player.getWindow().getDecorView(), R.id.songImage));
        assertTrue(mp.isPlaying());
        // A 3000 ms duration is shown as "0:03".
        assertEquals("0:03", ((TextView) player.findViewById(R.id.totalTime)).getText().toString());
        SeekBar bar = player.findViewById(R.id.seekBar);
        // The listener is called directly with fromUser true, since only user changes seek.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 70, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Seeking to 70% of a 3000 ms track lands at 2000 ms, not 2100.
        assertEquals(2000, mp.getCurrentPosition());

        View button = player.findViewById(R.id.btnPlay);
        button.performClick();
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.btn_play, imageOf(player.getWindow().getDecorView(), R.id.btnPlay));
        button.performClick();
        assertTrue(mp.isPlaying());
        assertEquals(R.drawable.btn_pause, imageOf(player.getWindow().getDecorView(), R.id.btnPlay));

        // Idling 4 s runs past the 3 s track end, so completion fires and the icon returns to
        // play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.btn_play, imageOf(player.getWindow().getDecorView(), R.id.btnPlay));
    }

    @Test
    public void aTrackThatCannotBeOpenedPlaysNothing() {
        openPlayer("chaupi.mp3", 1);
        // Opening the missing file resets the player that was playing chaupi.mp3, so nothing plays
        // afterwards.
        openPlayer("missing.mp3", 1);
        assertFalse(mp.isPlaying());
        assertEquals("This track can't be played", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listButtonShowsWhilePlayingAndPauses() {
        ActivityController<MusicPlayerActivity> player = Robolectric.buildActivity(MusicPlayerActivity.class,
                new Intent().putExtra("Audio_name", "aarti.mp3").putExtra("Position", 0)).setup();
        // Destroying the player activity leaves the shared player running, so the main screen's
        // play/pause control shows and can pause it.
        player.pause().stop().destroy();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View playPause = main.findViewById(R.id.playPause);
        assertTrue(playPause.isShown());
        playPause.performClick();
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.btn_play, imageOf(main.getWindow().getDecorView(), R.id.playPause));
        playPause.performClick();
        assertTrue(mp.isPlaying());
    }

    @Test
    public void rateSubscribeAndShareOpenTheirPages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rateUs).performClick();
        // With activity checking off, the market: intent is recorded as started.
        assertEquals(Uri.parse("market://details?id=com.hd.prayer.Islamic"), shadowOf(main).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.hd.prayer.Islamic"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        // With checking on, only the https intent registered above resolves, so the market: start
        // throws and rateUs falls back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.rateUs).performClick();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
        // Checking is switched off again so the later intents are recorded without resolve info.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        main.findViewById(R.id.subscribeUs).performClick();
        assertEquals(Uri.parse("https://www.youtube.com"), shadowOf(main).getNextStartedActivity().getData());

        main.findViewById(R.id.shareus).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // Expected text: app name, a space, then the https store URL.
        assertEquals("Islamic Prayer " + web.getDataString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void timerRules() {
        AudioUtilities utils = new AudioUtilities();
        // 3723000 ms is 1 h 2 min 3 s; only the seconds are zero-padded.
        assertEquals("1:2:03", utils.milliSecondsToTimer(3723000));
        assertEquals("2:05", utils.milliSecondsToTimer(125000));
        assertEquals(50, utils.getProgressPercentage(90000, 180000));
        // 50% of 180000 ms maps back to 90000 ms.
        assertEquals(90000, utils.progressToTimer(50, 180000));
    }
}
