/*
 * Shows a pick list of sound files read from the media store and lets the user choose one as the
 * current sound, playing it when a row is released. onResume rebuilds everything in a fixed order:
 * observers and receiver are registered, loadItems fills the static items list and makes an
 * adapter, buildLayout binds that adapter to a new ListView, touch listeners are bound, and
 * refreshList places the check mark. After that, refreshList reloads the same list in place
 * whenever a content observer, the storage receiver, a sort button or a row release fires;
 * refreshAndScroll also centers the checked row after the next layout. Most state is static and
 * shared between the adapter, the listeners and the lifecycle methods, and the chosen path lives
 * in meco.currentSoundPath.
 */
package com.daldemex.thermo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.MatrixCursor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class acso extends Activity {

	/**
	 * Path last passed to startSound; releasing the same row again while meco.alarmActive is set
	 * calls restartSound instead.
	 */
	private static String lastSelected;

	/**
	 * Set in onResume from whether decryptAdUnitId(1) and decryptAdUnitId(0) return non-empty
	 * strings; any exception counts as false.
	 */
	private static boolean hasAds, hasPrimarySource;
	
	private static BroadcastReceiver mediaReceiver;
	private ContentObserver externalObserver, internalObserver;
	/**
	 * Reassigned by the row touch listener on every touch to the child views of the touched row,
	 * so the delayed highlight works on the last touched row.
	 */
	private static TextView touchedTitleText, touchedDetailText, touchedDateText, touchedCheckText;
	private static TextView navLeftButton, navRightButton, navCenterText;
	
	private static Activity activity;
	private static meco app;	
	
	private static View touchedView;
	
	/**
	 * Index matches meco.sortOrder: 0 sorts by title, 1 by album, 2 by artist, as in loadItems and
	 * buildLayout.
	 */
	private static TextView[] sortButtons= new TextView[3];
	
	private static LinearLayout rootLayout;
	private AdView adView;
	private static LinearLayout headerLayout;
	private static LinearLayout footerLayout;
	private static LinearLayout sortLayout;
	private static View divider1, divider2, divider3;
	/**
	 * selectedIndex is the checked row set by refreshList; scrollOffset is recomputed in
	 * refreshAndScroll before each use.
	 */
	private static int scrollOffset, selectedIndex;
	private static ListView listView;
	/**
	 * The adapter is built over this same list, so refreshList empties and refills it in place
	 * rather than replacing it.
	 */
	private static ArrayList<SongItem> items;
	private static SongAdapter adapter;
	

	/**
	 * Each row is a horizontal layout: a vertical column with title, detail and a zero-size data
	 * text, plus a check column on the right. Row type comes from content: all texts empty with
	 * data "__SPACE__" is a grey spacer, "__END__" a grey strip of banner height, anything else a
	 * white item row.
	 */
	private class SongAdapter extends ArrayAdapter<SongItem> {              
	    public SongAdapter(Context context, ArrayList<SongItem> items) {
	       super(context, 0, items);
	    }

	    public View getView(int position, View convertView, ViewGroup parent) {
	    	final int ITEM = 2, SPACE = 0, END = 1;
	    	int type = ITEM;
	    	 
	        SongItem item = getItem(position);    
	        Context context = meco.appContext;
	        View listView;
	        float scale = context.getResources().getDisplayMetrics().density;
	        
	        // Density-scaled sizes; with density 2 these give bottom 19, top 22, side 37 and
	        // spacer 75 pixels.
	        int bottomPadding= (int) (13 * scale * 0.75f);
	        int topPadding= (int) (15 * scale * 0.75f);
	        int sidePadding= (int) (25 * scale * 0.75f);
	        int spaceBar= (int) (50 * scale * 0.75f);
	    	
	        // Views are only built when nothing is recycled; the touch listener is attached once
	        // here and reads the row's texts at touch time, so it follows whatever item the
	        // recycled row now shows.
	        if (convertView == null) {
	        	
	        	LinearLayout tll, tllm;
	        	TextView tv;
	        	
	        	tll= new LinearLayout(context);
	        	listView = tll;
	        	tll.setTag("tll");
	        	
        		tllm= new LinearLayout(context);
        		tllm.setTag("tllm");
        		tllm.setOrientation(LinearLayout.VERTICAL);
        		tllm.setLayoutParams(new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT,0.9f));        		
        		tllm.setPadding(sidePadding,topPadding,sidePadding,bottomPadding);
        
        		tv= new TextView(context);
        		tv.setSingleLine(true);
        		tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
        		tv.setTextColor(Color.BLACK);
        		tv.setTextSize(15);
        		tv.setTag("title");
        		tllm.addView(tv);
        		
	        	tv= new TextView(context);
	        	tv.setSingleLine(true);
	        	tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
	        	tv.setTextColor(0xff7f7f7f);
	        	tv.setTextSize(11);
	        	tv.setTag("detail");
	        	tllm.addView(tv);
        		
        		tv= new TextView(context);
        		tv.setSingleLine(true);
        		tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
        		tv.setTextColor(Color.WHITE);
        		// Zero size keeps the path out of sight while the touch listener can still read it
        		// back from the row.
        		tv.setTextSize(0);
        		tv.setTag("data");
        		tv.setWidth(0);
        		tv.setHeight(0);
        		tllm.addView(tv);
        		
        		tll.addView(tllm);
        		
        		tv= new TextView(context);
        		tv.setGravity(Gravity.RIGHT);
        		tv.setGravity(Gravity.CENTER_VERTICAL);
        		tv.setPadding(0,topPadding,sidePadding,bottomPadding);
        		tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
        		tv.setTextColor(app.accentColor());
        		tv.setTextSize(14);
        		tv.setTag("check");
        		tll.addView(tv);    		
        		
        		tll.setOnTouchListener(new OnTouchListener() {
        		     public boolean onTouch(View view, MotionEvent event) {
        		    	 touchedView= view;
        		    	 touchedTitleText = (TextView) ((View) view).findViewWithTag("title");
        		    	 touchedDetailText = (TextView) ((View) view).findViewWithTag("detail");
        		    	 touchedDateText = (TextView) ((View) view).findViewWithTag("data");
        		    	 touchedCheckText = (TextView) ((View) view).findViewWithTag("check");

        		    	// Spacer and end rows, whose texts are all empty and whose data is a
        		    	// marker, skip this block and return false.
        		    	if ((!touchedTitleText.getText().toString().isEmpty()) || (!touchedDetailText.getText().toString().isEmpty()) || (!touchedDateText.getText().toString().equals("__SPACE__") && !touchedDateText.getText().toString().equals("__END__")) || (!touchedCheckText.getText().toString().isEmpty()) ) {
               			 // app.backgroundRestored gates the runnable: DOWN clears it and posts the
               			 // grey highlight after 70 ms, while CANCEL and UP set it so a later run
               			 // paints nothing.
               			 final android.os.Handler handler= new android.os.Handler();
               			 final Runnable postDelayedRunnable = new Runnable() {
               				 public void run() {
               	 				if (!app.backgroundRestored) {
               	 					touchedView.setBackgroundColor(0xffbfbfbf);
               	 					app.backgroundRestored= true;
               	 				}
               	            }
               			 };
               			 
		        	     // Returning true on DOWN keeps the following events of this gesture
		        	     // coming to this listener.
		        	     if (event.getAction() == MotionEvent.ACTION_DOWN) {		        	     	//touched
               				 app.backgroundRestored= false;
               				 handler.postDelayed(postDelayedRunnable, 70);
		        	    	 return true;
		        	     }
		        	     else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
		        	    	 app.backgroundRestored= true;
		        	    	 view.setBackgroundColor(0xffffffff);
		        	    	 handler.removeCallbacks(postDelayedRunnable);
		   	         	 }
		        	     else if (event.getAction() == MotionEvent.ACTION_UP) {		//released
		        	    	 app.backgroundRestored= true;
		        	    	 view.setBackgroundColor(0xffffffff);
		        	    	 handler.removeCallbacks(postDelayedRunnable);
		        	    	 
		        	    	 
		        	 		 // The path comes from the hidden data text; refreshList then moves
		        	 		 // the check mark before the sound is started.
		        	 		 TextView text = (TextView) ((View) view).findViewWithTag("data");		        	  
		        	 		 meco.currentSoundPath = text.getText().toString();	        			 
		        			 refreshList();
		        			 
		        			 // A second release on the same row while meco.alarmActive is set
		        			 // restarts the sound; any other release starts it and records the
		        			 // path.
		        			 if (meco.currentSoundPath.equals(lastSelected) && meco.alarmActive) {
		        				 app.restartSound(meco.currentSoundPath);

		        			 } else {		        				 
		        				 app.startSound(meco.currentSoundPath);	 
			   	    		  	 lastSelected= meco.currentSoundPath;
		        			 }
		        			 
		        	  	}		  
        		    	}
        		     	// All events except DOWN on a selectable row fall through to false.
        		     	return false;
        		     }
        		});        	
	        	
	        }
	        else listView= convertView;
	        
	        // Marker rows are recognised only when title, detail and check are all empty.
	        if (item.title.isEmpty() && item.detail.isEmpty() && item.check.isEmpty()) {
	        	if (item.data.equals("__SPACE__")) type= SPACE;
	        	else if (item.data.equals("__END__")) type= END;
	        }
	        
	        ((LinearLayout) listView).findViewWithTag("tll").setBackgroundColor((type == SPACE || type == END ) ? 0xffe7e7e7 : Color.WHITE);
        	LinearLayout tllm= (LinearLayout) ((LinearLayout) listView).findViewWithTag("tllm");
	        
        	if ( type == SPACE) {
	        	tllm.setLayoutParams(new LinearLayout.LayoutParams(0,spaceBar,0.9f));
	        	tllm.setPadding(0,0,0,0);
	        } else if ( type == END ) {
	        	// The end strip is exactly as tall as a standard banner in pixels.
	        	tllm.setLayoutParams(new LinearLayout.LayoutParams(0,AdSize.BANNER.getHeightInPixels(context),0.9f));
	        	tllm.setPadding(0,0,0,0);
	        } else {
	        	tllm.setLayoutParams(new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT,0.9f));
	        	tllm.setPadding(sidePadding,topPadding,sidePadding,bottomPadding);
	        }
	        
	        TextView tv= (TextView) tllm.findViewWithTag("title");
	        tv.setText(item.title);
	        tv= (TextView) tllm.findViewWithTag("detail");
       		tv.setText(item.detail);
		
	        tv= (TextView) tllm.findViewWithTag("data");
	        tv.setText(item.data);
        
	        tv= (TextView) ((LinearLayout) listView).findViewWithTag("check");
	        tv.setText(item.check);
        	// Marker rows drop the check padding so their height is set only by the column above.
        	if ( type == SPACE || type == END ) tv.setPadding(0,0,0,0);
            else 
        	tv.setPadding(0,topPadding,sidePadding,bottomPadding);

	        return listView;
	    }
	}
	
	
	/**
	 * One list row; data holds a file path, the default sound URI or a marker, and check holds the
	 * check mark text or is empty.
	 */
	private class SongItem {              
	    // variables.
	    private String title;
	    private String detail;
	    private String data;
	    private String check;
	 
	    // creating constructor for our variables.
	    public SongItem(String title, String detail, String data, String check) {
	        this.title= title;
	        this.detail= detail;
	        this.data = data;
	        this.check = check;
	    }
	    
	    
	}

	/**
	 * Appends to items a leading spacer, the default sound at index 1 (refreshList relies on this
	 * index), then for each queried volume with rows a spacer followed by one row per audio file,
	 * and finally wraps items in a new SongAdapter. Rows within a volume are sorted
	 * case-insensitively by the column chosen from meco.sortOrder.
	 */
	private void loadItems ( ) {
		
		ContentResolver CR= meco.appContext.getContentResolver();
		String[] PROJ_CONTENT= { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TRACK };
		String sort; 
		Cursor cur;
		
    	
    	switch ( meco.sortOrder ) {
  			case 1: sort= MediaStore.Audio.Media.ALBUM; 
  			break;
  		
  			case 2: sort= MediaStore.Audio.Media.ARTIST; 
  			break;

  		   default: sort= MediaStore.Audio.Media.TITLE; 
  		} 
    	
    	items.add( new SongItem("","","__SPACE__","") ); 
     	// Label is picked by language index, and data is app.defaultSoundUri.
     	items.add( new SongItem(app.defaultSoundLabels[app.getLanguageIndex()],"DaldeMex - DaldeMex",app.defaultSoundUri,"") );
     	// The external volume is read under the same condition that registerMediaObservers uses
     	// for its external observer and receiver.
     	if (!meco.hasAudioPermission()) {
     		cur = CR.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,PROJ_CONTENT, null, null, sort + " COLLATE NOCASE ASC");
     		// A spacer is added before each group only when its query returned rows; no cursor
     		// counts as none.
     		if ( cur == null) { cur = new MatrixCursor(PROJ_CONTENT); } else if (cur.getCount() > 0) { items.add( new SongItem("","","__SPACE__","") ); }
     		// On an empty or substituted MatrixCursor, isAfterLast is already true, so the loop
     		// adds nothing.
     		cur.moveToFirst();
     		
	     	while (!cur.isAfterLast()) {
	     
	     		// Null columns become empty strings, so a file with no album and no artist gets
	     		// the detail " - ".
	     		String title= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)) == null) ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
	     		String album= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)) == null) ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
	     		String artist= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) == null) ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
	     		final String contentData= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)) == null) ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
	     		items.add( new SongItem("" + title, album + " - " + artist, "" + contentData, "") );
	     		
	     		cur.moveToNext();
	
	     	}
	     	cur.close();
     	}
     	
     	// The internal volume is always queried, whatever the condition above.
     	cur = CR.query(MediaStore.Audio.Media.INTERNAL_CONTENT_URI,PROJ_CONTENT, null, null, sort + " COLLATE NOCASE ASC");
 		if ( cur == null) { cur = new MatrixCursor(PROJ_CONTENT); } else if (cur.getCount() > 0) { items.add( new SongItem("","","__SPACE__","") ); }
 		cur.moveToFirst();
     	while (!cur.isAfterLast()) {
     		String title= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)) == null) ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
     		String album= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)) == null) ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
     		String artist= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) == null) ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
     		final String contentData= (cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)) == null)  ? "" : cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
     		items.add( new SongItem("" + title, album + " - " + artist, "" + contentData, "") );
     
     		cur.moveToNext();

     	}
     	cur.close();

        adapter= new SongAdapter(meco.appContext, items);
	}
	
	/**
	 * Content observers on the internal volume, and on the external one under the same condition
	 * as loadItems, call refreshList on any change. Under that condition a receiver also handles
	 * storage removal and scanner completion; onPause undoes all of this.
	 */
	private void registerMediaObservers() {
	//set up observation of media for changes
	if (!meco.hasAudioPermission()) {
			getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, externalObserver = new ContentObserver(new Handler()) {
				@Override
				public void onChange(boolean selfChange) {
					refreshList ();
	            	super.onChange(selfChange);
				}
			});
	}
	
	getContentResolver().registerContentObserver(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, true, internalObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			refreshList ();
			super.onChange(selfChange);
		}
	});
	
	if (!meco.hasAudioPermission()) {
		mediaReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if (action.equalsIgnoreCase(Intent.ACTION_MEDIA_REMOVED) ||
						action.equalsIgnoreCase(Intent.ACTION_MEDIA_UNMOUNTED) ||
						action.equalsIgnoreCase(Intent.ACTION_MEDIA_BAD_REMOVAL) ||
						action.equalsIgnoreCase(Intent.ACTION_MEDIA_SCANNER_FINISHED)) {
					// The player is dealt with before the list is reloaded; restartSound runs
					// first only when the alarm is active.
					if (app.mediaPlayer != null) {
						if (app.alarmActive) app.restartSound(app.currentSoundPath);
						app.releasePlayer();		
					}
					// A current path on removable storage falls back to the default sound.
					if (app.isRemovableStorage (app.currentSoundPath)) app.currentSoundPath= app.defaultSoundUri;
					// The list is read again a second later, without holding the main thread.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							refreshList(); refreshAndScroll();
						}
					}, 1000);
				}				
			}
		};
		
		IntentFilter removableFilter = new IntentFilter();
		removableFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
		removableFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		removableFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		removableFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		// These media broadcasts carry a file URI, so the filter needs the file scheme to match
		// them.
		removableFilter.addDataScheme("file");
	    // From Android 13 the exported flag must be given explicitly when registering.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
	        registerReceiver(mediaReceiver, removableFilter, Context.RECEIVER_EXPORTED);
	    } else {
	        registerReceiver(mediaReceiver, removableFilter);
	    }			
	}
}
	    
	/**
	 * Builds a vertical stack: header with two navigation texts around a title, divider, sort row,
	 * divider, the list, divider, and a footer holding a banner when hasAds is set. setContentView
	 * runs first and children are added afterwards. Any exception while creating the banner leaves
	 * the footer empty.
	 */
	private void buildLayout () {
		final int TITLE=0, ALBUM=1, ARTIST=2;
		Context context = meco.appContext;
		int i, langIndex= app.getLanguageIndex();
		
    	rootLayout = new LinearLayout(context) ;
		headerLayout= new LinearLayout(context);
		sortLayout= new LinearLayout(context);
		footerLayout= new LinearLayout(context);
		navLeftButton = new TextView(context);
		
		navCenterText= new TextView(context);
		navRightButton = new TextView(context);
		for (i=0; i < sortButtons.length; i++) sortButtons[i]= new TextView(context);
		
		divider1 = new View(context);
		divider2 = new View(context);
		divider3 = new View(context);

		setContentView(rootLayout);
		
		app.styleSectionLayout(rootLayout);

		app.styleCenteredLayout(footerLayout);


    	
	    app.styleThreeColumnRow(headerLayout, navLeftButton, navCenterText, navRightButton, "< " + app.alarmLabels[langIndex], app.soundLabels[langIndex], app.clockLabels[langIndex]);
	    app.styleHeaderRow(sortLayout,sortButtons[TITLE],sortButtons[ALBUM],sortButtons[ARTIST], app.sortByTitleLabels[langIndex], app.sortByAlbumLabels[langIndex], app.sortByArtistLabels[langIndex] );
	    app.styleDivider(divider1);
	    app.styleDivider(divider2);
	    app.styleDivider(divider3);

	    
	    headerLayout.addView(navLeftButton);
	    headerLayout.addView(navCenterText);
	    headerLayout.addView(navRightButton);
	    
	    for (i=0; i < sortButtons.length; i++) {
	    	sortLayout.addView(sortButtons[i]);
	    	// The button matching the current sortOrder gets the accent color.
	    	sortButtons[i].setTextColor( (i == app.sortOrder) ?  app.accentColor() : Color.BLACK );
	    }
	     
	    listView = new ListView(context);
		
	    listView.setDivider( new ColorDrawable( 0xff7f7f7f ) );
		listView.setDividerHeight(1);
		listView.setAdapter(adapter);
		
		app.applyWeightedLayout(listView);
		// Weight 1 lets the list take the height left between the header rows and the footer.
		LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
		listView.setLayoutParams(params);
		
	    rootLayout.addView(headerLayout);
	    rootLayout.addView(divider1);
	    rootLayout.addView(sortLayout);
	    rootLayout.addView(divider2);
	    rootLayout.addView(listView);
	    
	    rootLayout.addView(divider3);
	    rootLayout.addView(footerLayout);
		
		if (hasAds) {
			// An earlier banner is destroyed before a new one replaces it.
			if (adView != null) { adView.destroy(); adView = null; }
			try {
				adView= new AdView(this);
				app.loadBannerAd(adView);
				footerLayout.addView(adView);
			} catch ( Exception e) {	}
		}

	}
	
	/**
	 * DOWN returns true so the UP of the same gesture arrives; UP recolors the buttons, stores the
	 * new sort order, reloads and recenters. Both branches finish by returning false.
	 */
	private boolean onSortTouch(MotionEvent event, int which) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        else if (event.getAction() == MotionEvent.ACTION_UP) {
        	for (int i= 0; i < sortButtons.length; i++) sortButtons[i].setTextColor( (i == which ?  app.accentColor() : Color.BLACK ) ); 
			app.sortOrder= which;
			refreshList ( );
			refreshAndScroll();
			
		}
        return false;
	}

	
	/**
	 * Both navigation texts pass app.onTextTouch the target activity class and a number; sort
	 * buttons pass their own index to onSortTouch.
	 */
	private void bindTouchListeners() {
		
		navLeftButton.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
            	return (app.onTextTouch(activity, acal.class, navLeftButton, event, 2));
            }
        });
		
		navRightButton.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
            	return (app.onTextTouch(activity, accl.class, navRightButton, event, 0));
            }
        });

		sortButtons[0].setOnTouchListener(new OnTouchListener() {
	        public boolean onTouch(View v, MotionEvent event) {
	        	return acso.this.onSortTouch(event, 0);
	        }
		});
		sortButtons[1].setOnTouchListener(new OnTouchListener() {
	        public boolean onTouch(View v, MotionEvent event) {
	        	return acso.this.onSortTouch(event, 1);
	        }
		});
		sortButtons[2].setOnTouchListener(new OnTouchListener() {
	        public boolean onTouch(View v, MotionEvent event) {
	        	return acso.this.onSortTouch(event, 2);
	        }
		});
	 
	}
  
	 /**
	  * Rebuilds items from the media store, then rewrites every row's check field and sets
	  * selectedIndex and meco.currentSoundTitle. For example, a missing current file gives index
	  * 1, the default sound.
	  */
	 protected void refreshList ( ) {
	    	boolean found= false;
	    	int i;
	    	items.clear();
	    	adapter.clear();
	    	loadItems();
	    	// loadItems made a new adapter over the same items; the list is told through the one it
	    	// shows.
	    	adapter= (SongAdapter) listView.getAdapter();
	    	// fileExists decides whether a match by path is attempted at all.
	    	found=  (app.fileExists( app.currentSoundPath ));
		    // The check mark goes on every row whose data equals currentSoundPath when that file
		    // exists. Otherwise it goes on row 1, the default sound. With duplicate paths, the
		    // last match sets selectedIndex.
		    for (selectedIndex= i= 0; i < items.size(); i++) {
		    	if ( found && (app.currentSoundPath.equals(items.get(i).data)) ) {
		    		SongItem item= items.get(i);
		    		items.set(i, new SongItem ( item.title, items.get(i).detail, items.get(i).data, "\u2713") );
		    		selectedIndex= i;
		    	} else if (! found && i == 1) {
		    		SongItem item= items.get(i);
		    		items.set(i, new SongItem ( item.title, items.get(i).detail, items.get(i).data, "\u2713") );
		    		selectedIndex= i;
		    	} else {
		    		items.set(i, new SongItem ( items.get(i).title, items.get(i).detail, items.get(i).data, "" ) );
		    	}
		    }
		    // items always holds at least the spacer and default row, so this index is valid; if
		    // the file exists but no row matches, selectedIndex stays 0 and the title comes from
		    // the leading spacer, which is empty.
		    meco.currentSoundTitle= items.get(selectedIndex).title;
		    adapter.notifyDataSetChanged();
		    listView.invalidateViews();
	    }
	 
	 
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    // After the default back handling, acal is launched with transition number 2.
	    app.launchWithTransition(this, acal.class, 2);
	}


	@Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
		 
		// A configuration change reloads the list and recenters the checked row.
		refreshAndScroll();

    }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // requestWindowFeature must run before setContentView, which happens later in onResume's
	    // buildLayout.
	    requestWindowFeature(Window.FEATURE_NO_TITLE); 
   }
   
   @Override
   protected void onDestroy() {
	   if (hasAds && adView != null) adView.destroy();
	   super.onDestroy();
   }   
   @Override
   protected void onPause() {
	   // Pauses the banner, removes the receiver (IllegalArgumentException when it was never
	   // registered is ignored), removes both observers, releases the player, and clears
	   // enabledFlags[4], which onResume sets again.
	   if (hasAds && adView != null) adView.pause();
	   super.onPause();
	   if (!meco.hasAudioPermission()) {
		   try {
			   unregisterReceiver(mediaReceiver);
			   
		   } catch ( IllegalArgumentException e) { }
	   }
	   // onResume registers the observers again.
	   if (externalObserver != null) getContentResolver().unregisterContentObserver(externalObserver);
	   // internalObserver is always registered in onResume, so it is removed without a null check.
	   getContentResolver().unregisterContentObserver(internalObserver);
	   
		if (app.mediaPlayer != null) {
			if (app.alarmActive) app.restartSound(app.currentSoundPath);
			app.releasePlayer();		
		}
	   
	   // onResume calls syncPreferences with false; here it is called with true.
	   app.syncPreferences(true);
	   app.enabledFlags[4]= false;
   }
   
   @Override
   protected void onRestart() {
	   super.onRestart();
       // An ad counter at 10 or more is brought back to 9 when the activity restarts.
       if ( app.adCounter >= 10 ) app.adCounter= 9;

   }
   
   
   /**
    * activity and app are set first because every listener and helper below reads them. The list
    * is then rebuilt from scratch with a new items list and a new ListView.
    */
   @Override
   protected void onResume() {
       super.onResume();

       activity= this;
       
       app= (meco) getApplication();

       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.registerScreenReceiver();

       // Resources are released unless keepRinging was set; resetting the flag means the next
       // resume releases them unless it is set again.
       if (! app.keepRinging ) app.releaseResources();
       app.keepRinging= false;
	
	   try { hasPrimarySource= (!app.decryptAdUnitId (0).isEmpty()) ? true : false; } catch (Exception e ) { hasPrimarySource= false; }
	   try { hasAds= (!app.decryptAdUnitId (1).isEmpty()) ? true : false; } catch (Exception e ) { hasAds= false; }

       if ( hasPrimarySource ) app.showInterstitialAd();
       
       app.enabledFlags[4]= true;
       app.syncPreferences(false);

       // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
       app.setTransparentSystemBars(getWindow());

       app.initDefaultSoundUri();

		// loadItems appends to items, so it needs a fresh list here before it runs.
		items= new ArrayList<SongItem>();		
		registerMediaObservers();
		loadItems ( );
		buildLayout ( );
		bindTouchListeners ( ) ;

        refreshList ( );
   }
   
   @Override
   public void onWindowFocusChanged (boolean hasFocus) {
	   super.onWindowFocusChanged(hasFocus);
	   // Gaining or losing focus both reload the list and recenter the checked row.
	   refreshAndScroll();

   }

   /**
    * Centering waits for the next layout pass so heights are known, and the listener removes
    * itself so it runs once per call. With a 1000 px list and a 120 px first row, the offset is
    * 500 − 60 = 440, putting the checked row's top 440 px down.
    */
   protected void refreshAndScroll ( ) {
	   refreshList ( );
	   listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {   
	        public void onGlobalLayout() {
	        	scrollOffset= listView.getHeight() / 2 - listView.getChildAt(0).getHeight() / 2;
	        	listView.setSelectionFromTop(selectedIndex, scrollOffset  );
	        	listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	        }
	   });
   }
   
}
