/*
 * Runs a live wallpaper that draws the single drawable in myImageList over a white background and
 * redraws it on a timer. draw locks the surface, fills it, calls drawBG, posts the canvas, then
 * reposts itself on mHandler after mSpeed milliseconds while mVisible is true. mSpeed comes from
 * the "speed" string preference, read when an engine is built and again on each change. Touch
 * events are enabled for the engine and set bgNumber back to 0.
 */
package cube.live.wallpaper.app.p2;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import c.e.a.a.R;

public class CubeWallpaper2 extends WallpaperService {

	public static final String SHARED_PREFS_NAME = "myPrefs";

    /**
     * With one entry, bgNumber returns to 0 after every drawBG call, so each frame draws the same
     * image.
     */
    int[] myImageList = new int[] { R.drawable.bb1 };
    		
    public boolean runUp = true;
    public boolean touchEnabled = true;

    /**
     * The engine constructor replaces this with the "speed" preference, or 500 when none is
     * stored.
     */
    public int mSpeed = 1000;

    public int bgNumber = 0;
    public int bgFrame = 0;
    /**
     * drawBG divides by this, so it must not be zero; with 1, draw and drawBG together take
     * bgFrame 0 → 1 → 2 → 0, so each frame is drawn at bgFrame 1.
     */
    public int bgFrameMax = 1;
	

    @Override
        public WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine();
       }
    	
    public void onPause(){
    super.onDestroy();
       }
    	
    private class WallpaperEngine extends Engine 
    		implements SharedPreferences.OnSharedPreferenceChangeListener {

    		//if the surface we are drawing on is visible or not
            private boolean mVisible = false;
            private final Handler mHandler = new Handler();
            private final Runnable mUpdateDisplay = new Runnable() {
                @Override
                public void run() {
                    draw();
                }
            };
                    
            // Initialize settings
            private SharedPreferences mPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);

            Bitmap lightbitmap23;

            private Bitmap backgroundImage;
            
                    WallpaperEngine() {
                    	mPrefs.registerOnSharedPreferenceChangeListener(this);
                        onSharedPreferenceChanged(mPrefs,null);
                        // The engine receives onTouchEvent calls only after this is enabled.
                        setTouchEventsEnabled(true);
                    	}
                    
              	 private void draw() {
                     SurfaceHolder holder = getSurfaceHolder();
                     Canvas canvas = null;
                     try {
                         // A null canvas, as when the surface is not ready, skips drawing but
                         // still reschedules below.
                         canvas = holder.lockCanvas();
                         
                     if (canvas != null) {      		 		
		//bg color
					    Paint p = new Paint();
					    p.setColor(Color.WHITE);
					    canvas.drawRect(0,0,canvas.getWidth(), canvas.getHeight(), p);		
					    bgFrame+=1;
						drawBG(canvas);
                     }
                         } finally {
                             if (canvas != null) {
                             // Posting in finally releases the surface lock even when drawing
                             // throws.
                             holder.unlockCanvasAndPost(canvas);
                         }
                    }

                    // Removing the queued redraw first keeps at most one pending, since other
                    // callbacks also call draw.
                    mHandler.removeCallbacks(mUpdateDisplay);
                    	
                    //delay between refreshes in milliseconds, taken from the "speed" preference
                    if (mVisible) {
                        mHandler.postDelayed(mUpdateDisplay, mSpeed);
					 	}
              }
    		
            @Override
            public void onTouchEvent(MotionEvent event) {
                super.onTouchEvent(event);

                if(touchEnabled){
                	// Restarts the sequence at the first image; with a single entry bgNumber is
                	// already 0 between frames.
                	bgNumber = 0;	
                }
                
            }	    

		public void drawBG(Canvas canvas) {
		    BitmapFactory.Options outOptions = new BitmapFactory.Options();
            outOptions.inPurgeable = true;
            backgroundImage = BitmapFactory.decodeResource(getResources(), myImageList[bgNumber], outOptions);

            int CH = canvas.getHeight();
            int CW = canvas.getWidth();
            
            double BH = backgroundImage.getHeight();
            double BW = backgroundImage.getWidth();
            double imageFraction = BH / BW;
            int bgSlideX = CW / bgFrameMax;
            int wallPH = (int) (CW * imageFraction);
            
            int wLeft = CW - (bgFrame * bgSlideX) + 0;
            // A 1920-high canvas and an 800-high image give (int)(62.95 − 19.39) = 43.
            int wTop = (int) ((CH / 30.5) - (BH / 41.25));
            int wRight = CW + (CW - (bgFrame * bgSlideX));
            // Adds a fixed 1000 px below the aspect-correct height: with wTop 43 and wallPH 1440,
            // wBottom is 2483.
            int wBottom = (wTop + wallPH) + 1000;
	            
            Rect dest = new Rect(wLeft, wTop, wRight, wBottom);
            
            // Drawn with no Paint, unlike CubeWallpaper1, which turns on bitmap filtering.
            canvas.drawBitmap(backgroundImage, null, dest, null);
            
            //advance the frame and image counters, wrapping around at the end
            bgFrame+=1;
            if (bgFrame == bgFrameMax * 2){
            	bgFrame = 0;
            }
            runUp = true;
            
            bgNumber +=1;
            if (bgNumber == myImageList.length){
            	bgNumber = 0;
            	runUp = true;
            }
            
		    // Releases the bitmap decoded for this frame.
		    backgroundImage.recycle();
	        
		}	    
    	
        @Override
        public void onVisibilityChanged(boolean visible) {
            // Setting mVisible before draw lets draw's check schedule the next redraw.
            mVisible = visible;
            if (visible) {
                draw();
            } else {
                mHandler.removeCallbacks(mUpdateDisplay);
            }
        }
        
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            	draw();
        }    
            
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Stops the loop once the surface is gone.
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }	        	         	       	        
            
        @Override
        public void onDestroy() {
            super.onDestroy();
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
            // Undoes the registration made in the constructor.
            mPrefs.unregisterOnSharedPreferenceChangeListener(this);
        }
            
    	@Override
    	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    	// The stored string is parsed as an int; with nothing stored this gives 500 ms, and a
    	// non-numeric value makes Integer.valueOf throw NumberFormatException.
    	mSpeed = Integer.valueOf(prefs.getString("speed", "500"));
    	}
        }
    	}
