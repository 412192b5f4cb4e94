/*
 * Robolectric tests for the wallpaper flow. They go from the main screen to the 90-picture grid,
 * open the viewer on the tapped picture, and check that the viewer does nothing without an "id"
 * extra. They also check that downloading saves the shown picture to external storage, or shows an
 * error toast when the write fails.
 */
package com.hd.prayer.Islamic.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.hd.prayer.Islamic.MainActivity;
import com.hd.prayer.Islamic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static WallpaperFullImageActivity openViewer(Intent intent) {
        return Robolectric.buildActivity(WallpaperFullImageActivity.class, intent).setup().get();
    }

    @Test
    public void gridFromTheStartOpensTheViewerOnTheTappedPicture() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.wallpapers).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        WallpaperMainActivity wallpapers = Robolectric.buildActivity(WallpaperMainActivity.class, opened).setup().get();
        GridView grid = wallpapers.findViewById(R.id.grid);
        assertEquals(90, grid.getAdapter().getCount());
        // Item 5 is clicked with id 5; the viewer must receive the position under "id".
        grid.performItemClick(null, 5, 5);
        Intent viewer = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(WallpaperFullImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(5, viewer.getIntExtra("id", -1));
    }

    @Test
    public void viewerOpensOnThePictureAndWithoutOneShowsNone() {
        ViewPager pager = openViewer(new Intent().putExtra("id", 7)).findViewById(R.id.pager);
        assertEquals(90, pager.getAdapter().getCount());
        assertEquals(7, pager.getCurrentItem());

        // Without an "id" extra the pager gets no adapter, and download neither saves nor toasts.
        WallpaperFullImageActivity empty = openViewer(new Intent());
        assertNull(((ViewPager) empty.findViewById(R.id.pager)).getAdapter());
        empty.download(null);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadSavesThePictureShown() {
        WallpaperFullImageActivity viewer = openViewer(new Intent().putExtra("id", 2));
        File saved = new File(Environment.getExternalStorageDirectory(), "wallpaper2.jpg");
        int sdk = Build.VERSION.SDK_INT;
        // SDK 22 comes before runtime permissions, so download must write without requesting any;
        // the real value is restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            viewer.download(null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(shadowOf(viewer).getLastRequestedPermission());
        assertTrue(saved.delete());

        // On the real SDK level the permission has to be granted before the save succeeds.
        shadowOf(viewer.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        viewer.download(null);
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());

        // A directory with the target file's name makes the write fail, which must show the error
        // toast and leave no file.
        assertTrue(saved.delete() && saved.mkdir());
        viewer.download(null);
        assertEquals("The picture could not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.isFile());
    }
}
