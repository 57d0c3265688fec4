/*
 * A stand-in for Android's home screen, which hosts live wallpapers and which Robolectric does
 * not have. It does the home screen's part and no more: it creates a wallpaper's service and
 * engine as Android does, gives the engine a surface that draws into a 480x800 bitmap screen,
 * and makes the calls that the home screen makes. Run as the start (mvn test -Dtest=HomeScreen),
 * it shows each wallpaper for about a second and writes its last frame to target/.
 */
package cube.live.wallpaper.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;

import com.android.internal.view.BaseSurfaceHolder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import cube.live.wallpaper.app.p1.CubeWallpaper1;
import cube.live.wallpaper.app.p2.CubeWallpaper2;

@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

    public final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    public int frames;
    public WallpaperService.Engine engine;

    /** Creates the wallpaper and hands its engine a surface of the screen's size. */
    public HomeScreen attach(Class<? extends WallpaperService> wallpaper, boolean drawingAllowed) {
        engine = Robolectric.setupService(wallpaper).onCreateEngine();
        BaseSurfaceHolder holder = (BaseSurfaceHolder) engine.getSurfaceHolder();
        // The engine draws through the holder's surface. This one hands out a canvas over the
        // screen bitmap and counts each post, so frames is the number of completed draws.
        holder.mSurface = new Surface() {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                return new Canvas(screen);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                frames++;
            }
        };
        // Set before onSurfaceChanged because that call may draw at once. With drawing disallowed,
        // that first frame is not posted.
        allowDrawing(drawingAllowed);
        engine.onSurfaceChanged(holder, PixelFormat.RGBX_8888, screen.getWidth(), screen.getHeight());
        return this;
    }

    public void allowDrawing(boolean allowed) {
        // A private engine field set by reflection, so this string must match the field's name
        // exactly.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", allowed);
    }

    public void show() {
        engine.onVisibilityChanged(true);
    }

    public void hide() {
        engine.onVisibilityChanged(false);
    }

    public void idle(long milliseconds) {
        // Runs main-looper tasks due within this time and advances the clock. Delayed redraws fire
        // only here.
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    public int centre() {
        // Pixel (240, 400) on the 480x800 screen.
        return screen.getPixel(screen.getWidth() / 2, screen.getHeight() / 2);
    }

    @Test
    public void showWallpapers() throws IOException {
        showFor(CubeWallpaper1.class, "wallpaper1");
        showFor(CubeWallpaper2.class, "wallpaper2");
    }

    private static void showFor(Class<? extends WallpaperService> wallpaper, String name) throws IOException {
        HomeScreen home = new HomeScreen().attach(wallpaper, true);
        home.show();
        // Touch at the screen centre before any time passes.
        home.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
        home.idle(1000);
        // Surface first, then engine, as on teardown, so the bitmap holds the last frame posted.
        home.engine.onSurfaceDestroyed(home.engine.getSurfaceHolder());
        home.engine.onDestroy();
        // Relative to the working directory. Opening the stream throws IOException if target/ does
        // not exist.
        String png = "target/" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            home.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + ": " + home.frames + " frames posted; the last one is in " + png);
    }
}
