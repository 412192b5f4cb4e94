/*
 * Robolectric test that starting MainActivity fills its list with the audio tracks. It checks the
 * row count, the first title's prefix and the first row's image resource.
 */
package com.hd.prayer.Islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.prayer.Islamic.audio.AudioMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheAudioList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        // The list adapter is expected to report exactly 15 tracks.
        assertEquals(15, list.getAdapter().getItemCount());
        // A child exists only because setupActivity has already run layout.
        View first = list.getChildAt(0);
        assertTrue(((TextView) first.findViewById(R.id.title)).getText().toString().startsWith("Azan || "));
        ImageView picture = first.findViewById(R.id.list_image);
        // The shadow records the resource ID the drawable was inflated from, so it can be compared
        // with the array entry.
        assertEquals(AudioMainActivity.prgmImages[0], shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
