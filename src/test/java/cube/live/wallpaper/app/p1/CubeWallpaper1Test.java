package cube.live.wallpaper.app.p1;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cube.live.wallpaper.app.HomeScreen;

@RunWith(RobolectricTestRunner.class)
public class CubeWallpaper1Test {

    /** The colour at the centre of the placeholder image of that name. */
    private static int colourOf(String image) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The image is looked up by name in the resource package "c.e.a.a", so each check compares
        // against that image's own centre colour.
        Bitmap bitmap = BitmapFactory.decodeResource(res, res.getIdentifier(image, "drawable", "c.e.a.a"));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void showsTheImagesInTurnOnBlackWhileVisible() {
        HomeScreen home = new HomeScreen().attach(CubeWallpaper1.class, true);
        assertEquals(1, home.frames);
        assertEquals(colourOf("bb1"), home.centre());
        assertEquals(Color.BLACK, home.screen.getPixel(0, 799));

        home.show();
        assertEquals(colourOf("bb2"), home.centre());
        // Frame n shows bb((n - 1) % 51 + 1): frame 3 gives bb3, frame 51 gives bb51 and frame 52
        // wraps to bb1, so 51 images make one cycle.
        for (int frame = 3; frame <= 52; frame++) {
            home.idle(50);
            assertEquals("frame " + frame, colourOf("bb" + ((frame - 1) % 51 + 1)), home.centre());
        }
        assertEquals(52, home.frames);

        home.hide();
        home.idle(500);
        assertEquals(52, home.frames);
        home.show();
        assertEquals(53, home.frames);
        assertEquals(colourOf("bb2"), home.centre());
    }

    @Test
    public void keepsDrawingWhenTheSharedSpeedIsStoredAsAString() {
        HomeScreen home = new HomeScreen().attach(CubeWallpaper1.class, true);
        home.show();
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(CubeWallpaper1.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString("speed", "200").commit();
        home.idle(50);
        // Attach and show posted two frames, and the third still comes 50 ms later.
        assertEquals(3, home.frames);
    }

    @Test
    public void keepsItsRedrawScheduledWhileItsSurfaceCannotBeDrawn() {
        HomeScreen home = new HomeScreen().attach(CubeWallpaper1.class, false);
        home.show();
        assertEquals(0, home.frames);

        home.allowDrawing(true);
        home.idle(50);
        // Once drawing is allowed, the next frame shows bb1, so the refused draws did not advance
        // the image.
        assertEquals(1, home.frames);
        assertEquals(colourOf("bb1"), home.centre());
    }
}
