/*
 * Shows a grid of ten labelled pictures over a decoded background and opens popup with the chosen
 * entry's number. onCreate colours the system bars and decodes the shade background to display
 * size. It then scales padding, spacing, cell size and text size from the screen pixels against a
 * 480 by 800 reference before installing sunadapter and a click listener. sunadapter.getView pairs
 * each position with a label from s1 and decodes the matching picture, g1 for position 0 through
 * g10 for position 9, at the cell size. Back and onDestroy both detach the background and drop the
 * grid and drawable references.
 */
package com.obtetia.guruprakash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class guru extends Activity 
{
	GridView gridView;
	/**
	 * Holds only the drawable decoded most recently in getView; each call overwrites it.
	 */
	Drawable backgroundDrawable;

	/**
	 * Labels for the ten cells; its length is the adapter's count, so it must stay in step with
	 * the ten picture branches in getView.
	 */
	public String[] s1 = {"Sri Guru\nNanak Dev Ji", "Sri Guru\nAngad Dev Ji", "Sri Guru\nAmar Das Ji",
      "Sri Guru\nRam Das Ji", "Sri Guru\nArjan Dev Ji", "Sri Guru\nHar Gobind Ji",
      "Sri Guru\nHar Rai Ji", "Sri Guru\nHar Krishan Ji", "Sri Guru\nTegh Bahadur Ji",
      "Sri Guru\nGobind Singh Ji"};

	Integer sdk;
	Integer screenHeight;
	Integer screenWidth;
	Integer wi_b_alpha_1;Integer wi_b_alpha_1x;Integer wi_b_alpha_1x1;Integer wi_b_alpha_2;Integer wi_b_alpha_3;Integer wi_b_alpha_4;Integer wi_b_alpha_5;
	Integer he_b_alpha_1;Integer he_b_alpha_1x;Integer he_b_alpha_2;Integer he_b_alpha_3;Integer he_b_alpha_4;Integer he_b_alpha_5;	
	
	Point size;
	TableLayout  tmain;
	TableRow.LayoutParams layoutParams1;
	TableRow.LayoutParams layoutParams2;
	TableRow.LayoutParams layoutParams3;
	TableRow.LayoutParams layoutParams4;
	TableRow.LayoutParams layoutParams5;
	FrameLayout.LayoutParams layoutParams6;
	/**
	 * One params object shared by every cell image, sized cellWidth by cellHeight in onCreate.
	 */
	RelativeLayout.LayoutParams layoutParams;
	/**
	 * Cell and text sizes in pixels, computed once in onCreate from the screen size and read by
	 * getView.
	 */
	int cellHeight;
	int cellWidth;
	int textSize;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		System.gc();		
		setContentView(R.layout.guru);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
    	{    		
    		    Window window = getWindow();
    	        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    	        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);    	        
    	        window.setStatusBarColor(Color.rgb(0, 0, 0));
    	        window.setNavigationBarColor(Color.rgb(0, 0, 0));
    	}
		
		
		tmain = findViewById(R.id.tmain);
		gridView = findViewById(R.id.gv1);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
     	{
     		tmain.setLayerType(View.LAYER_TYPE_HARDWARE, null);
     		gridView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
     	}
		
		// sdk must be set before getView, onBackPressed or onDestroy read it, since each of them
		// compares it against JELLY_BEAN.
		sdk = android.os.Build.VERSION.SDK_INT;		
	    DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    screenHeight = metrics.heightPixels;
	    screenWidth = metrics.widthPixels;
	    
	    Display display = getWindowManager().getDefaultDisplay();
	    size = new Point();
	    display.getSize(size);
	    // setBackground exists only from API 16, so older devices use setBackgroundDrawable; the
	    // same split recurs wherever a background is set or cleared.
	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    {
	    	tmain.setBackgroundDrawable(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.shade,size.x, size.y)));
	    }
	    else
	    {
	      tmain.setBackground(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.shade,size.x, size.y)));
	    }
	    
		// Each value scales a size given for a 480 by 800 screen: width terms multiply by
		// screenWidth/480 and height terms by screenHeight/800, with integer division rounding
		// down. On a 1080 by 1920 screen the side padding is 1080*20/480 = 45 and the top and
		// bottom padding is 1920*20/800 = 48.
		wi_b_alpha_1x=(screenWidth*480)/480;
		he_b_alpha_1x=(screenHeight*234)/800;
		int padd_main_top = (screenHeight*20)/800;
		int padd_main_right = (screenWidth*20)/480;
		int padd_main_left = (screenWidth*20)/480;
		int padd_main_buttom = (screenHeight*20)/800;
		tmain.setPadding(padd_main_left, padd_main_top, padd_main_right, padd_main_buttom);
				
		int main_ver_space = (screenHeight*20)/800;
		int main_hor_space = (screenWidth*20)/480;
		gridView.setVerticalSpacing(main_ver_space);
		gridView.setHorizontalSpacing(main_hor_space);
		
		// On a 1080 by 1920 screen this gives cellHeight 1920*258/800 = 619, cellWidth
		// 1080*210/480 = 472 and textSize 1080*23/480 = 51 pixels.
		cellHeight = (screenHeight*258)/800;
		cellWidth = (screenWidth*210)/480;
		layoutParams = new RelativeLayout.LayoutParams(cellWidth, cellHeight);
		textSize =  (screenWidth*23)/480;
		// layoutParams, cellWidth, cellHeight and textSize must already be set here, because
		// getView reads them whenever the grid asks for a cell.
		gridView.setAdapter(new sunadapter(this));		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
            {            	
                Intent intent= new Intent(getApplicationContext(), popup.class);
                // Passes the 1-based entry number as a string under "gur": position 0 sends "1".
                intent.putExtra("gur", String.valueOf(position+1));               
                startActivity(intent);
                overridePendingTransition(R.anim.go2, R.anim.go1);
            }
        });
		System.gc();
	}
	
	
	
	/**
	 * Same two-pass decode as in cover: bounds first, then the pixels at the computed sample size.
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
		      int reqWidth, int reqHeight) 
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
		 * Returns 2 or a larger power of two, doubling only while half the image divided by the
		 * factor still exceeds both requested sizes. For a 1000 by 1200 picture and a 472 by 619
		 * cell, the halves are 500 and 600; 500/2 = 250 is not above 472, so 2 is returned and the
		 * picture decodes at 500 by 600.
		 */
		public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) 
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
	 * Adapter over s1; getItem and getItemId both return the position itself.
	 */
	public class sunadapter extends BaseAdapter
	{
	    LayoutInflater inflater;
	    
	    /**
	     * The inflater is built from the application context.
	     */
	    sunadapter(Context context) {
	      inflater = LayoutInflater.from(getApplicationContext());
	    }

	    @Override
	    public int getCount() {
	      return s1.length;
	    }

	    @Override
	    public Object getItem(int position) {
	      return position;
	    }

	    @Override
	    public long getItemId(int position) {
	      return position;
	    }

	    /**
	     * Reuses the ViewHolder stored in a recycled view's tag, so findViewById runs only for
	     * newly inflated cells. Each call still reloads the typeface from assets and decodes a new
	     * bitmap, because a recycled view may have shown another position.
	     */
	    @Override
	    public View getView(int position, View view, ViewGroup parent)
	    {
	      final ViewHolder holder;
	      if(view==null)
	      {
	        holder = new ViewHolder();
	        view = inflater.inflate(R.layout.grid, null);
	        holder.tv1 = view.findViewById(R.id.textView1);
	        holder.iv1 = view.findViewById(R.id.imageView1);
	        view.setTag(holder);
	      }
	      else
	      {
	        holder = (ViewHolder) view.getTag();
	      }
	      // All cell images share one layout params object of cellWidth by cellHeight.
	      holder.iv1.setLayoutParams(layoutParams);
	      holder.tv1.setText(s1[position]);
	      holder.tv1.setTextColor(Color.rgb(255, 255, 255));
	      
	      holder.tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cop.ttf"));
	      
	      // COMPLEX_UNIT_PX makes textSize a pixel count, already scaled to the screen width in
	      // onCreate.
	      holder.tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	      
	      // Each position picks the picture numbered one higher, so position 4 decodes g5.
	      // Branches exist for positions 0 to 9, which covers every position that s1's length
	      // allows.
	      if (position==0)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g1,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==1)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g2,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==2)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g3,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==3)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g4,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==4)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g5,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==5)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g6,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==6)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g7,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==7)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g8,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==8)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g9,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      else if(position==9)
	        {
	    	  backgroundDrawable = new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(),R.drawable.g10,cellWidth,cellHeight));
	    	    if(sdk < Build.VERSION_CODES.JELLY_BEAN)
	    		 {
	    	        holder.iv1.setBackgroundDrawable(backgroundDrawable);
	    		 }
	    		 else
	    		 {
	    			 holder.iv1.setBackground(backgroundDrawable);
	    		 }
	        }
	      
	      return view;
	    }
	    public class ViewHolder
	    {
	      public TextView tv1;
	      public ImageView iv1;
	    }    
	  }
	
	/**
	 * Detaches the background and clears the grid and drawable fields before finishing; onDestroy
	 * repeats the same steps.
	 */
	@Override
	public void onBackPressed()
	{		
		if(sdk < Build.VERSION_CODES.JELLY_BEAN)
		 {
			tmain.setBackgroundDrawable(null);
		 }
		 else
		 {
			 tmain.setBackground(null);
		 }
		backgroundDrawable=null;
		gridView = null;		
		System.gc();		
		finish();
		overridePendingTransition(R.anim.go2, R.anim.go1);
	}
	/**
	 * Only tmain is dereferenced here, and it is never nulled, so this works whether or not
	 * onBackPressed ran first.
	 */
	@Override
	public void onDestroy()
	{			 
		 super.onDestroy();
		 
		 if(sdk < Build.VERSION_CODES.JELLY_BEAN)
		 {
			tmain.setBackgroundDrawable(null);
		 }
		 else
		 {
			 tmain.setBackground(null);
		 }
		
		backgroundDrawable=null;
		gridView = null;		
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
     * The back case has no break but is the last case, so control reaches super.onKeyDown for
     * every key, back included, after finish has already been called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        switch (keyCode) 
        {
        case KeyEvent.KEYCODE_BACK:        	
        	
        	finish();        
        	overridePendingTransition(R.anim.go2, R.anim.go1);
        }
        return super.onKeyDown(keyCode, event);
        
    }   
    
    
}
