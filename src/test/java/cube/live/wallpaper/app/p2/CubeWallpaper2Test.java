/*
 * Checks that CubeWallpaper2 draws its image on white and redraws once every stored speed in
 * milliseconds, or every 500 when none is stored. It also checks that a changed speed takes effect
 * after the redraw already scheduled.
 */
package cube.live.wallpaper.app.p2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c.e.a.a.R;
import cube.live.wallpaper.app.HomeScreen;

@RunWith(RobolectricTestRunner.class)
public class CubeWallpaper2Test {

    private static SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(CubeWallpaper2.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit();
    }

    /**
     * Idles one millisecond short of the interval and expects no frame, then one more and expects
     * exactly one, which pins the interval to the millisecond.
     */
    private static void assertRedrawnAfter(HomeScreen home, long milliseconds) {
        int frames = home.frames;
        home.idle(milliseconds - 1);
        assertEquals(frames, home.frames);
        home.idle(1);
        assertEquals(frames + 1, home.frames);
    }

    @Test
    public void drawsTheImageOnWhiteEverySpeedMilliseconds() {
        HomeScreen home = new HomeScreen().attach(CubeWallpaper2.class, true);
        home.show();
        Bitmap bb1 = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.bb1);
        assertEquals(bb1.getPixel(bb1.getWidth() / 2, bb1.getHeight() / 2), home.centre());
        assertEquals(Color.WHITE, home.screen.getPixel(240, 0));
        assertRedrawnAfter(home, 500);

        prefs().putString("speed", "100").commit();
        // The redraw queued before the change still comes after 500 ms; only the ones after it use
        // 100.
        assertRedrawnAfter(home, 500);
        assertRedrawnAfter(home, 100);
        assertRedrawnAfter(home, 100);
    }

    @Test
    public void readsTheSpeedStoredBeforeItIsShown() {
        // The speed is stored before attach, so the first redraw after showing already uses 200
        // ms.
        prefs().putString("speed", "200").commit();
        HomeScreen home = new HomeScreen().attach(CubeWallpaper2.class, true);
        home.show();
        assertRedrawnAfter(home, 200);
        assertRedrawnAfter(home, 200);
    }
}
