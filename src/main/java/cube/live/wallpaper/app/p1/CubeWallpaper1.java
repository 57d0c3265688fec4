/*
 * Runs a live wallpaper that flips through the 51 drawables in myImageList, drawing one per frame
 * over a black background. Each engine drives a redraw loop: draw locks the surface, fills it,
 * calls drawBG, posts the canvas, and then reposts itself on mHandler 50 ms later while mVisible
 * is true. bgNumber and bgFrame are fields of the service, so every engine it creates reads and
 * advances the same counters. Visibility and surface callbacks start the loop by calling draw, and
 * stop it by clearing mVisible and removing the queued callback.
 */
package cube.live.wallpaper.app.p1;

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

public class CubeWallpaper1 extends WallpaperService {

	/**
	 * Name of the private SharedPreferences file that each engine opens and listens to.
	 */
	public static final String SHARED_PREFS_NAME = "myPrefs";

	// images shown one after another
       int[] myImageList = new int[] { R.drawable.bb1, R.drawable.bb2, R.drawable.bb3,
    			   								R.drawable.bb4, R.drawable.bb5, R.drawable.bb6,
    			   								R.drawable.bb7, R.drawable.bb8, R.drawable.bb9,
    			   								R.drawable.bb10, R.drawable.bb11, R.drawable.bb12,
    			   								R.drawable.bb13, R.drawable.bb14, R.drawable.bb15,
    			   								R.drawable.bb16, R.drawable.bb17, R.drawable.bb18,
    			   								R.drawable.bb19, R.drawable.bb20, R.drawable.bb21,
    			   								R.drawable.bb22, R.drawable.bb23, R.drawable.bb24,
    			   								R.drawable.bb25, R.drawable.bb26, R.drawable.bb27,
    			   								R.drawable.bb28, R.drawable.bb29,
    			   								R.drawable.bb30, R.drawable.bb31, R.drawable.bb32,
    			   								R.drawable.bb33, R.drawable.bb34, R.drawable.bb35,
    			   								R.drawable.bb36, R.drawable.bb37, R.drawable.bb38,
    			   								R.drawable.bb39, R.drawable.bb40, R.drawable.bb41,
    			   								R.drawable.bb42, R.drawable.bb43, R.drawable.bb44,
    			   								R.drawable.bb45, R.drawable.bb46, R.drawable.bb47,
    			   								R.drawable.bb48, R.drawable.bb49, R.drawable.bb50,
    			   								R.drawable.bb51 };
    		
    public boolean runUp = true;
    
    public boolean touchEnabled = true;
      	
  //- - - - - - - - - - - - - - - - BACKGROUND Animation picture ROTATION- - - - - - - - - - - - - - -
	   
    public int bgNumber = 0;
      	    
    /**
     * draw and drawBG each add one to this per frame, so with bgFrameMax at 1 it goes 0 → 1 (the
     * value drawBG draws with) → 2, which wraps to 0; every frame is therefore drawn with bgFrame
     * equal to 1.
     */
    public int bgFrame = 0;
    /**
     * drawBG divides the canvas width by this, so it must not be zero; bgFrame wraps when it
     * reaches twice this value.
     */
    public int bgFrameMax = 1;
	
    @Override
        public WallpaperService.Engine onCreateEngine() {
        // Each call builds a new engine, and all of them share the service's counters.
        return new WallpaperEngine();
      	}
    	
    public void onPause(){
    super.onDestroy();
      	}

    	
    private class WallpaperEngine extends Engine 
    		implements SharedPreferences.OnSharedPreferenceChangeListener {

    		//if the surface we are drawing on is visible or not
            private boolean mVisible = false;
            /**
             * A Handler built with no arguments uses the looper of the thread constructing the
             * engine, so mUpdateDisplay runs draw on that thread.
             */
            private final Handler mHandler = new Handler();
            private final Runnable mUpdateDisplay = new Runnable() {
                @Override
                public void run() {
                    draw();
                }
            };
                    
            // Initialize settings
            private SharedPreferences mPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
           
            //- - - - - - - - - - BACKGROUND IMAGE STUFF - - - - - - - - - - BACKGROUND IMAGE STUFF - - - - - - - - - - 
          
            Bitmap lightbitmap23;

            // The background image
            private Bitmap backgroundImage;
            
                    /**
                     * mPrefs is already set by its field initializer when this body runs. The
                     * listener is also called once here with a null key, so its preference read
                     * happens at start and not only on later changes.
                     */
                    WallpaperEngine() {  
                    	mPrefs.registerOnSharedPreferenceChangeListener(this);
                        onSharedPreferenceChanged(mPrefs, null);
			
                    	}
                    
              	 private void draw() {
                     SurfaceHolder holder = getSurfaceHolder();
                     Canvas canvas = null;
                     try {
                         // lockCanvas can return null, for example while the surface is not ready;
                         // then nothing is drawn and only the rescheduling below runs.
                         canvas = holder.lockCanvas();
                         
                     if (canvas != null) {      		 		
		//bg color
					    Paint p = new Paint();
					    p.setColor(Color.BLACK);
					    // Filling the whole surface first means pixels outside the image rectangle
					    // do not keep the previous frame's content.
					    canvas.drawRect(0,0,canvas.getWidth(), canvas.getHeight(), p);		
					    bgFrame+=1;
						drawBG(canvas);
                     }
                         } finally {
                             // Posting in finally releases the surface lock even when drawing
                             // throws.
                             if (canvas != null) {
                             holder.unlockCanvasAndPost(canvas);
                         }
                    }

                    // Removing any queued redraw before posting keeps at most one pending, even
                    // though onVisibilityChanged and onSurfaceChanged also call draw.
                    mHandler.removeCallbacks(mUpdateDisplay);
                    if (mVisible) {
                    	//redraw every 50 milliseconds
                        mHandler.postDelayed(mUpdateDisplay, 50);
					 	     	}
            } //private void draw ends
    		
            @Override
            public void onTouchEvent(MotionEvent event) {
                super.onTouchEvent(event);
            }	    

		//decodes the current image, draws it and moves on to the next one
		public void drawBG(Canvas canvas) {
		    BitmapFactory.Options ourOptions = new BitmapFactory.Options();
            ourOptions.inPurgeable = true;
            // Decodes a fresh bitmap from resources on every frame. bgNumber must stay in
            // 0..myImageList.length-1.
            backgroundImage = BitmapFactory.decodeResource(getResources(), myImageList[bgNumber], ourOptions);
	            
            int CH = canvas.getHeight();
            int CW = canvas.getWidth();
            
            double BH = backgroundImage.getHeight();
            double BW = backgroundImage.getWidth();
            double imageFraction = BH / BW;
            // With bgFrameMax 1, bgSlideX equals CW, and with bgFrame at 1 wLeft becomes 0 and
            // wRight becomes CW, so the image spans exactly the canvas width.
            int bgSlideX = CW / bgFrameMax;
            // Height that keeps the image's aspect ratio at canvas width: a 600×800 image on a
            // 1080-wide canvas gives 1080 × 800/600 = 1440.
            int wallPH = (int) (CW * imageFraction);
            
            int wLeft = CW - (bgFrame * bgSlideX) + 0;
            // A 1920-high canvas and an 800-high image give (int)(4.36 − 1.60) = 2.
            int wTop = (int) ((CH / 440.5) - (BH / 500.25));
            int wRight = CW + (CW - (bgFrame * bgSlideX));
            // Three more image heights are added below the aspect-correct height, so the image is
            // stretched vertically: continuing the example, wBottom = 2 + 1440 + 3 × 800 = 3842.
            int wBottom = (wTop + wallPH) + backgroundImage.getHeight()
            			 + backgroundImage.getHeight() + backgroundImage.getHeight();
	            
            Rect dest = new Rect(wLeft, wTop, wRight, wBottom);
            Paint paint = new Paint();
            paint.setFilterBitmap(true);	
            
            // A null source rectangle takes the whole bitmap and scales it into dest, with
            // filtering smoothing the result.
            canvas.drawBitmap(backgroundImage, null, dest, paint);
            
            //advance the frame and image counters, wrapping around at the end
            bgFrame+=1;
            if (bgFrame == bgFrameMax * 2){
            	bgFrame = 0;
            }
            runUp = true;
            
            // With 51 entries and a 50 ms delay after each frame, one pass through all images
            // takes at least 2.55 seconds.
            bgNumber +=1;
            if (bgNumber == myImageList.length){
            	bgNumber = 0;
            	runUp = true;
            }
            
		    // The decoded bitmap is released at the end of every call, so only the current frame's
		    // pixels are kept.
		    backgroundImage.recycle();
	        
		}	    
    	
        @Override
        public void onVisibilityChanged(boolean visible) {
            // mVisible is set before draw so that draw's rescheduling check sees the new value and
            // starts the loop.
            mVisible = visible;
            if (visible) {
                draw();
            } else {
                mHandler.removeCallbacks(mUpdateDisplay);
            }
        }
        
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            	// Redraws at once for the new size; draw removes the earlier queued redraw before
            	// scheduling the next.
            	draw();
        }    
            
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing mVisible and the queued redraw stops the loop once the surface is gone.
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
               	prefs.getString("speed", "1000");
        	}
        }
    }
