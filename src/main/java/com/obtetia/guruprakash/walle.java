/*
 * Home screen activity: it sizes its views from a 480x800 reference layout, sets a background
 * bitmap decoded at screen size, plays one audio resource with a play/pause button and a seek bar,
 * and opens other activities from three buttons. onCreate wires everything up, then calls
 * butClick, so playback starts as soon as the screen opens. While audio plays,
 * startPlayProgressUpdater reposts itself through the shared handler to move the seek bar.
 * onDestroy clears that handler's queue before releasing the player. Back while playing sends the
 * user to the home screen instead of finishing, so the audio keeps going.
 */
package com.obtetia.guruprakash;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class walle extends Activity {
	LinearLayout rootLayout;
	TableLayout table1,table2,table3,table4,table5;
	TextView guruPrakashButton,guruButton,popupButton,playButton;
	SeekBar progressBar; 
	TableRow row1,row2,row3,row4,row5;
	/**
	 * Set in onCreate and read by onResume, onRestart and onDestroy to choose between
	 * setBackground and the older setBackgroundDrawable.
	 */
	Integer sdkVersion;
	Point size;
	MediaPlayer mediaPlayer;
	Integer screenHeight,screenWidth;
	Integer guruPrakashWidth,guruPrakashHeight,scaledWidthX,scaledWidthX1,scaledHeightX,guruWidth,guruHeight,popupWidth,popupHeight,progressWidth,progressHeight,playWidth,playHeight;
	TableRow.LayoutParams guruPrakashParams,guruParams,popupParams,progressParams,playParams;
	FrameLayout.LayoutParams frameParams;
	/**
	 * Runs the once-a-second progress updates; onDestroy removes everything queued on it.
	 */
	final Handler handler = new Handler();
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.walle);
        // setStatusBarColor and setNavigationBarColor exist from API 21. The bar colours only show
        // with the draws-system-bar-backgrounds flag set and translucent status cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(Color.rgb(0, 0, 0));
			window.setNavigationBarColor(Color.rgb(0, 0, 0));
		}
		rootLayout=findViewById(R.id.sv);
		table1=findViewById(R.id.t1);
		table2=findViewById(R.id.t2);
		table3=findViewById(R.id.t3);
		table4=findViewById(R.id.t4);
		table5=findViewById(R.id.t5);
		guruPrakashButton=findViewById(R.id.b1);
		guruButton=findViewById(R.id.b2);
		popupButton=findViewById(R.id.b3);
		playButton=findViewById(R.id.b5);
		progressBar=findViewById(R.id.b4);
		row1=findViewById(R.id.r1);
		row2=findViewById(R.id.r2);
		row3=findViewById(R.id.r3);
		row4=findViewById(R.id.r4);
		row5=findViewById(R.id.r5);
		
		DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // setLayerType exists from API 11, so older devices skip hardware layers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	rootLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        	guruPrakashButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        	guruButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        	popupButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        	playButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
        sdkVersion = Build.VERSION.SDK_INT;
        
        Display display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
         
        // setBackground was added in API 16; earlier versions need setBackgroundDrawable.
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
            // Decoding at the display size keeps the background bitmap near screen resolution
            // rather than the resource's full size.
            rootLayout.setBackgroundDrawable(new BitmapDrawable(getResources(),decodeSampledBitmapFromResource(getResources(),R.drawable.main, size.x, size.y)));
        } else {
            rootLayout.setBackground(new BitmapDrawable(getResources(),decodeSampledBitmapFromResource(getResources(),R.drawable.main, size.x, size.y)));
        }
        
        // sizes are scaled from a 480x800 reference layout
        scaledWidthX =screenWidth*480/480;
        // Multiplying before dividing keeps precision. For example, on a 1080x1920 screen the
        // Guru Prakash height is 1920*150/800 = 360 px.
        scaledHeightX =screenHeight*234/800;
        // Every width is the full screen width. The heights add up to 150+247+250+39+94 = 780 of
        // the 800 reference units. Integer division truncates: at 1920 px, the seek bar gets
        // 1920*39/800 = 93 px, not 93.6.
        guruPrakashWidth =screenWidth*480/480;
    	guruPrakashHeight =screenHeight*150/800;
        guruWidth =screenWidth*480/480;
    	guruHeight =screenHeight *247/800;
    	popupWidth =screenWidth*480/480;
    	popupHeight =screenHeight*250/800;
    	progressWidth =screenWidth*480/480;
   		progressHeight =screenHeight*39/800;
   		playWidth =screenWidth*480/480;
    	playHeight =screenHeight*94/800;
    	guruPrakashButton.setMaxWidth(guruPrakashWidth);
    	guruPrakashButton.setMaxHeight(guruPrakashHeight);
    	guruButton.setMaxWidth(guruWidth);
    	guruButton.setMaxHeight(guruHeight);
    	popupButton.setMaxWidth(popupWidth);
    	popupButton.setMaxHeight(popupHeight);
    	playButton.setMaxWidth(playWidth);
    	playButton.setMaxHeight(playHeight);
        // TableRow.LayoutParams give each view an exact width and height inside its row. The
        // setMax calls above cap the TextViews at the same size.
        guruPrakashParams= new TableRow.LayoutParams(guruPrakashWidth,guruPrakashHeight);
    	guruParams = new TableRow.LayoutParams(guruWidth,guruHeight);
    	popupParams = new TableRow.LayoutParams(popupWidth,popupHeight);
    	progressParams = new TableRow.LayoutParams(progressWidth,progressHeight);
    	playParams = new TableRow.LayoutParams(playWidth,playHeight);
    	guruPrakashButton.setLayoutParams(guruPrakashParams);
    	guruButton.setLayoutParams(guruParams);
    	popupButton.setLayoutParams(popupParams);
    	progressBar.setLayoutParams(progressParams);
    	playButton.setLayoutParams(playParams);
        // create returns an already prepared player, so getDuration is valid right away. The seek
        // bar's range is then the track length in milliseconds, and its progress can be passed
        // straight to seekTo.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.g);
		progressBar.setMax(mediaPlayer.getDuration());
		// Each touch event on the bar seeks to its current progress while playing. Returning false
		// lets the SeekBar handle the touch as well, so its thumb still moves.
		progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mediaPlayer.isPlaying()) {
					mediaPlayer.seekTo(progressBar.getProgress());
				}
                return false;
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butClick();
            }
        });
        // Scales a 28 px font on a 480-wide screen in proportion: 1080 px wide gives 28*1080/480 =
        // 63 px.
        int textSiz=(28*screenWidth)/480;
        playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSiz);
        playButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cop.ttf"));
		playButton.setTextColor(Color.rgb(255, 255, 255));
		// The button text doubles as the play state that butClick checks, so this label must be
		// set before the butClick call at the end of onCreate.
		playButton.setText("PLAY");
        guruPrakashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	System.gc();
				// The Guru Prakash and popup buttons open the same activity and differ only in the
				// "gur" extra.
				Intent intent =new Intent(walle.this,popup.class);
				intent.putExtra("gur","12");
			    startActivity(intent);
				overridePendingTransition(R.anim.go2, R.anim.go1);
            }
        });
        guruButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	System.gc();
				Intent intent =new Intent(walle.this,guru.class);
			    startActivity(intent);
				overridePendingTransition(R.anim.go2, R.anim.go1);
            }
        });
        popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	System.gc();
				Intent intent =new Intent(walle.this,popup.class);
				intent.putExtra("gur","11");
			    startActivity(intent);
				overridePendingTransition(R.anim.go2, R.anim.go1);
            }
        });
        // The label is "PLAY" here, so this call starts playback and the progress updates when the
        // screen opens.
        butClick();
    }
    
    /**
     * Decodes in two passes: first only the image bounds are read, then the sample size is chosen
     * from them and the real decode runs.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res,int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 takes 4 bytes per pixel, so the sample size is what keeps memory down.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are loaded; only outWidth and outHeight in
        // options are filled in.
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
    
    // largest power of two that keeps both dimensions above the requested size
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            
            // For a 2000x3000 image and a 480x800 request, halfWidth is 1000 and halfHeight is
            // 1500. Both exceed the request at size 1, so the size becomes 2. Then 750 is not
            // above 800, so the loop stops at 2 and the decode is 1000x1500.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    
    public void startPlayProgressUpdater() {
		// Position is in milliseconds, matching the max set from getDuration.
		progressBar.setProgress(mediaPlayer.getCurrentPosition());
		if (mediaPlayer.isPlaying()) {
			Runnable notification = new Runnable() {
		        public void run() {
		        	startPlayProgressUpdater();
		        }
		     };
		     // Reposts itself every 1000 ms only while playing, so at most one tick chain runs per
		     // play.
		     handler.postDelayed(notification,1000);
		}else{
			// Reached once playback is no longer running, for example when the track ends. It
			// resets the button label and the bar so the next tap starts playback again.
			mediaPlayer.pause();
			playButton.setText("PLAY");
			progressBar.setProgress(0);
		}
	} 
    
    public void seekChange(View v){
		if(mediaPlayer.isPlaying()){
			// The cast means v must be a SeekBar.
			SeekBar sb = (SeekBar)v;
			mediaPlayer.seekTo(sb.getProgress());
		}else{
			progressBar.setProgress(0);
		}      
	}
	
	public void butClick(){
		// matches treats "PLAY" as a regex with no special characters, so only text exactly equal
		// to PLAY counts as the stopped state.
		if(playButton.getText().toString().matches("PLAY")){
			try {
				mediaPlayer.start();
				progressBar.setVisibility(1);
				playButton.setText("PAUSE");
				startPlayProgressUpdater();
			} catch (IllegalStateException e1) {
				mediaPlayer.pause();
			}
		}else{
			progressBar.setVisibility(View.INVISIBLE);
			playButton.setText("PLAY");
			mediaPlayer.pause();
			
		}
	}  
    
    @Override
	public void onBackPressed(){    
	    // Same behaviour as the back-key case in onKeyDown.
	    if(mediaPlayer.isPlaying()){
			// Launching the home screen puts this activity in the background without finishing it,
			// so the player is not released and the audio goes on.
			Intent setIntent = new Intent(Intent.ACTION_MAIN);
			setIntent.addCategory(Intent.CATEGORY_HOME);
			setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(setIntent);
		}else{
 			finish();
 			overridePendingTransition(R.anim.go2, R.anim.go1);
 		}
	} 
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
		// Queued updater runnables are removed before the player is released and nulled; otherwise
		// a pending tick would call getCurrentPosition on a released or null player.
		handler.removeCallbacksAndMessages(null);
		if(mediaPlayer.isPlaying()){
			mediaPlayer.stop();
		}
		mediaPlayer.release();
		mediaPlayer=null;
		// Clearing backgrounds drops the views' references to their drawables, including the
		// full-screen bitmap set in onCreate.
		if(sdkVersion<Build.VERSION_CODES.JELLY_BEAN){
			rootLayout.setBackgroundDrawable(null);
			guruPrakashButton.setBackgroundDrawable(null);
			guruButton.setBackgroundDrawable(null);
			popupButton.setBackgroundDrawable(null);
		} else {
			rootLayout.setBackground(null);
			guruPrakashButton.setBackground(null);
			guruButton.setBackground(null);
			popupButton.setBackground(null);
		}
		guruPrakashParams=null;
		guruParams=null;
		popupParams=null;
		progressParams=null;
		playParams=null;
		frameParams=null;
		System.gc();
	}
	@Override
	public void onResume(){
		super.onResume();
		System.gc();
		// On each resume the three navigation buttons lose any background drawable.
		if(sdkVersion<Build.VERSION_CODES.JELLY_BEAN){
			guruPrakashButton.setBackgroundDrawable(null);
		} else {
			guruPrakashButton.setBackground(null);
		}
		if(sdkVersion<Build.VERSION_CODES.JELLY_BEAN){
			guruButton.setBackgroundDrawable(null);
		} else {
			guruButton.setBackground(null);
		}
		if(sdkVersion<Build.VERSION_CODES.JELLY_BEAN){
			popupButton.setBackgroundDrawable(null);
		} else {
			popupButton.setBackground(null);
		}
	}
	
	@Override
	 public void onRestart(){
		  super.onRestart();
		  System.gc();
		// Repeats onResume's clearing; onRestart runs just before onResume when the activity comes
		// back from being stopped.
		if(sdkVersion<Build.VERSION_CODES.JELLY_BEAN){
			guruPrakashButton.setBackgroundDrawable(null);
		} else {
			guruPrakashButton.setBackground(null);
		}
		if(sdkVersion<Build.VERSION_CODES.JELLY_BEAN){
			guruButton.setBackgroundDrawable(null);
		} else {
			guruButton.setBackground(null);
		}
		if(sdkVersion<Build.VERSION_CODES.JELLY_BEAN){
			popupButton.setBackgroundDrawable(null);
		} else {
			popupButton.setBackground(null);
		}
	}
	
	@Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
        	// while playing, send the app to the home screen instead of closing it
        	if(mediaPlayer.isPlaying()){
				Intent setIntent = new Intent(Intent.ACTION_MAIN);
				setIntent.addCategory(Intent.CATEGORY_HOME);
				setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(setIntent);
			}else{
 			finish();
 			overridePendingTransition(R.anim.go2, R.anim.go1);
 		}
        	// handled here, so the key's release doesn't run onBackPressed as well
        	return true;
 		}
       // Keys other than back keep their default handling.
       return super.onKeyDown(keyCode, event);
    }   
}
