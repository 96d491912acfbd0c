/*
 * Shows a full-screen splash built from two decoded background images, then after a fixed delay
 * opens walle and closes itself. onCreate colours the system bars, decodes both images sized to
 * the display through decodeSampledBitmapFromResource and calculateInSampleSize, attaches the
 * tween animation, and starts a thread that waits _splashTime milliseconds before switching
 * screens. Back, through either onBackPressed or onKeyDown, finishes the splash early, and the
 * thread's isFinishing check then skips the switch. onDestroy detaches both backgrounds so the
 * views no longer hold the decoded bitmaps.
 */
package com.obtetia.guruprakash;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class cover extends Activity
{    
	protected boolean _active = true;
    /**
     * Delay in milliseconds before the splash thread opens walle.
     */
    protected int _splashTime = 2200;   
    LinearLayout tmain;
    TextView coverView;	    
    Animation splashAnimation;    
    Point size;    
    int screenHeight;
    int screenWidth;
    /**
     * Platform API level, read once in onCreate and read again in onDestroy to pick the background
     * setter.
     */
    int sdk;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	System.gc();
    	setContentView(R.layout.cover);    	
    	
    	// Bar colours need API 21, and the translucent status flag must be cleared and the
    	// draws-background flag set for the colours to show.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
    	{    		
    		    Window window = getWindow();
    	        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    	        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);    	        
    	        window.setStatusBarColor(Color.rgb(0, 0, 0));
    	        window.setNavigationBarColor(Color.rgb(0, 0, 0));
    	}
    	
    	tmain = findViewById(R.id.tmain);
        coverView = findViewById(R.id.b1);  
        
        sdk = android.os.Build.VERSION.SDK_INT;    
        // setLayerType exists only from API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
        {        	
         tmain.setLayerType(View.LAYER_TYPE_HARDWARE, null);
         coverView.setLayerType(View.LAYER_TYPE_HARDWARE, null);         
        }
        
    	splashAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tweentr);
    	
    	DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 screenHeight = metrics.heightPixels;
		 screenWidth = metrics.widthPixels;
            
	   // size holds the display size in pixels and serves as the requested bounds for both decodes
	   // below.
	   Display display = getWindowManager().getDefaultDisplay();
	   size = new Point();
	    display.getSize(size);	  	   	    		 		
		 
		// setBackground exists only from API 16, so older devices use setBackgroundDrawable; the
		// same split recurs in onDestroy.
		if(sdk < Build.VERSION_CODES.JELLY_BEAN)
		 {
			tmain.setBackgroundDrawable(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.cover2,size.x, size.y)));
		 }
		 else
		 {
			 tmain.setBackground(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.cover2,size.x, size.y)));
		 }
		 
		 if(sdk < Build.VERSION_CODES.JELLY_BEAN)
		 {
			 coverView.setBackgroundDrawable(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.cover,size.x, size.y)));
		 }
		 else
		 {
		  coverView.setBackground(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.cover,size.x, size.y)));
		 }
		 
		 coverView.setAnimation(splashAnimation);
        // Waits for the splash time, then opens the main screen
        final Thread splashThread = new Thread() 
        {
            @Override
            public void run() 
            {
                try {
                		// wait needs the monitor of the object it is called on, here the thread
                		// itself; nothing in this class notifies it, so it returns after
                		// _splashTime unless interrupted.
                		synchronized(this) 
                		{
                			wait(_splashTime);                			
                		}               		        
                }
                catch(InterruptedException e) {}
                finally
                {
                	// The finally block also runs on interruption. A splash that back has already
                	// finished opens nothing.
                	if (!isFinishing())
                	{
                	System.gc();
                	Intent intent = new Intent(getApplicationContext(), walle.class);
                	startActivity(intent);
                	finish();
                	// Called right after startActivity and finish so that go2 and go1 animate this
                	// switch.
                	overridePendingTransition(R.anim.go2, R.anim.go1);                	
                	}
                }
            }
        };
        splashThread.start();
    }
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.go2, R.anim.go1);
    }    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
      // Returning true consumes every touch event.
      if (event.getAction() == MotionEvent.ACTION_DOWN)
      {
    	  _active = false;
      }
      return true;
    }
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	if(sdk < Build.VERSION_CODES.JELLY_BEAN)
		 {
	    	coverView.setBackgroundDrawable(null);
	    	tmain.setBackgroundDrawable(null);
		 }
		 else
		 {
			 coverView.setBackground(null);	    	
		     tmain.setBackground(null);	    	
		 }
    	System.gc();
     }
    @Override
    public void onResume()
    {
    	super.onResume();
    	System.gc();
     }
    @Override
    public void onRestart()
    {
    	super.onRestart();
    	System.gc();
     }
    
    
    /**
     * Decodes in two passes: the first, with inJustDecodeBounds set, only fills outWidth and
     * outHeight without allocating pixels; calculateInSampleSize then picks a factor and the
     * second pass decodes the downsampled bitmap.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,int reqWidth, int reqHeight) 
	{
	  final BitmapFactory.Options options = new BitmapFactory.Options();
	  options.inPreferredConfig = Bitmap.Config.ARGB_8888;	 
	  options.inJustDecodeBounds = true;
	  BitmapFactory.decodeResource(res, resId, options);	  
	  options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
	  options.inJustDecodeBounds = false;
	  return BitmapFactory.decodeResource(res, resId, options);
	}
	/**
	 * Starts at 2 and doubles while the half-size image divided by the factor still exceeds both
	 * requested bounds, so the result is always a power of two no smaller than 2. For a 4000 by
	 * 6000 image and a 480 by 800 request, the halves are 2000 and 3000: at 2, 1000>480 and
	 * 1500>800 so it becomes 4; at 4, 750 is not above 800, so 4 is returned.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) 
	  {
	  final int height = options.outHeight;
	  final int width = options.outWidth;
	  int inSampleSize = 2;	  
	  if (height > reqHeight || width > reqWidth)
	    {
	    final int halfHeight = height / 2;
	    final int halfWidth = width / 2;
	    while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) 
	    {
	     inSampleSize *= 2;
	    }
	    }
	    return inSampleSize;
	  }
    
    
    /**
     * Back is handled here without calling the superclass and finishes with the same transition as
     * onBackPressed; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        switch (keyCode) 
        {
        case KeyEvent.KEYCODE_BACK:
        	
        	finish();
        	overridePendingTransition(R.anim.go2, R.anim.go1);    		
                return false;
            default:
            	
                    return super.onKeyDown(keyCode, event);
        }
    }
}
