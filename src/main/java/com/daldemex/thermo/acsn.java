/*
 * Shows a scrollable list of snooze intervals taken from meco.snoozeIntervals and marks the one at
 * meco.snoozeIntervalIndex with a check mark. Tapping a row stores the new index in meco's static
 * state and refreshes the alarm times. The two title buttons lead to acal and accl. onResume
 * rebuilds the whole view tree on every call and only then attaches touch listeners. Views live in
 * static fields shared with the touch handlers.
 */
package com.daldemex.thermo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class acsn extends Activity {

	/**
	 * Set in each onResume and passed by the title-button listeners to app.onTextTouch.
	 */
	private static Activity activity;
	private static meco app;
	private static ScrollView scrollView;
	private static LinearLayout rootLayout, titleRow, listLayout;
	private static LinearLayout adContainer;	
	private static TextView leftNavButton, titleView, rightNavButton;
	private static View topDivider,headerDivider,listDivider,adDivider;
	
	private AdView adView;
	/**
	 * Set in onResume, true when the ad unit ID for index 0 or 1 is non-empty; an exception counts
	 * as false.
	 */
	private static boolean hasPrimaryData,hasSecondaryData;		
	
	/**
	 * The count is fixed once, when the class loads; every per-row array and loop uses it.
	 */
	private static int itemCount = meco.snoozeIntervals.length;	
	private static LinearLayout[] rowLayouts = new LinearLayout[itemCount];
	private static TextView[] rowLabels = new TextView[itemCount];
	private static TextView[] rowChecks = new TextView[itemCount];
	private static View[] rowDividers = new View[itemCount];	
		
    /**
     * Creates new views on each call and overwrites the static references, because onResume calls
     * it every time. The content view is set first; the tree is then assembled as title row,
     * header divider, scroll view, ad divider and ad container.
     */
    private void buildUi() {

		Context context = meco.appContext;
        int languageIndex = meco.getLanguageIndex();
		scrollView = new ScrollView(context);
        rootLayout = new LinearLayout(context);
		titleRow = new LinearLayout(context);
		adContainer = new LinearLayout(context);
		leftNavButton = new TextView(context);
		titleView = new TextView(context);
		rightNavButton = new TextView(context);
		listLayout = new LinearLayout(context);
		
		for(int c=0;c<itemCount;c++){
            rowLayouts[c] = new LinearLayout(context);
            rowLabels[c] = new TextView(context);
            rowChecks[c] = new TextView(context);
            rowDividers[c] = new View(context);
        }
		topDivider = new View(context);
		headerDivider = new View(context);
        listDivider = new View(context);
		adDivider = new View(context);

		setContentView(rootLayout);
		meco.applyWeightedLayout(scrollView);
		meco.styleSectionLayout(rootLayout);
		meco.styleCenteredLayout(adContainer);
		meco.styleThreeColumnRow(
			titleRow,
			leftNavButton,
			titleView,
			rightNavButton,
			("< " + meco.alarmLabels[languageIndex]),
			meco.snoozeIntervalLabels[languageIndex],
			meco.clockLabels[languageIndex]);
		meco.styleDivider(headerDivider);
        meco.styleTopLayout(listLayout);
        meco.styleTallRow(topDivider);
		meco.styleDivider(listDivider);
        meco.styleDivider(adDivider);

		for(int c=0;c<itemCount;c++){
			// the currently selected interval gets a check mark
			if(c==meco.snoozeIntervalIndex){
				meco.styleValueRow(
					rowLayouts[c],
					rowLabels[c],
					rowChecks[c],
					meco.snoozeIntervals[c]+meco.minuteUnitLabels[languageIndex],
					"\u2713",
					Color.BLACK);
			}else{
				meco.styleValueRow(
					rowLayouts[c],
					rowLabels[c],
					rowChecks[c],
					meco.snoozeIntervals[c]+meco.minuteUnitLabels[languageIndex],
					"",
					Color.BLACK);
			}
			meco.styleDivider(rowDividers[c]);
			rowLayouts[c].addView(rowLabels[c]);
			rowLayouts[c].addView(rowChecks[c]);
		}
		// The list order is topDivider, listDivider, then each row followed by its own divider.
		listLayout.addView(topDivider);
        listLayout.addView(listDivider);
        for(int c=0;c<itemCount;c++){
			listLayout.addView(rowLayouts[c]);
			listLayout.addView(rowDividers[c]);
		}
        scrollView.addView(listLayout);
        titleRow.addView(leftNavButton);
        titleRow.addView(titleView);
        titleRow.addView(rightNavButton);
        rootLayout.addView(titleRow);
		rootLayout.addView(headerDivider);
        rootLayout.addView(scrollView);
        rootLayout.addView(adDivider);
        rootLayout.addView(adContainer);
		// Any earlier banner is destroyed before a new one is made. An exception during creation
		// leaves the container empty.
		if(hasSecondaryData){
			if (adView != null) { adView.destroy(); adView = null; }
			try{
				adView = new AdView(this);
				app.loadBannerAd(adView);
				adContainer.addView(adView);
			}catch(Exception e){}
		}
	}
	
	 /**
	  * Returning true on ACTION_DOWN makes Android deliver the rest of the gesture to this row.
	  * CANCEL and UP both cancel the pending highlight and reset the row to white. Only UP selects
	  * the row; every other path returns false.
	  */
	 private boolean handleRowTouch(LinearLayout layout, MotionEvent event, int selectedIndex) {
        app.initTouchHandler(layout);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// highlight the row after a short delay so scrolling does not flash it
			meco.backgroundRestored = false;
            meco.delayHandler.postDelayed(meco.hideRunnable, 70);
			return true;
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
			meco.backgroundRestored = true;
			layout.setBackgroundColor(Color.WHITE);
			// The handler is checked for null here, but not before postDelayed on ACTION_DOWN.
			if(meco.delayHandler != null){
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
			}
		}else if(event.getAction() == MotionEvent.ACTION_UP){
            meco.backgroundRestored = true;
            layout.setBackgroundColor(Color.WHITE);
            if(meco.delayHandler != null){
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
            }
            selectItem(selectedIndex);
            return false;
        }
return false;
}
	
	private void selectItem(int selectedIndex){
		meco.snoozeIntervalIndex = selectedIndex;
		// Flips snoozeIntervalToggle only when it equals scheduledSnoozeIntervalToggle, so afterwards the two always differ.
		if(meco.snoozeIntervalToggle == meco.scheduledSnoozeIntervalToggle) meco.snoozeIntervalToggle = ! meco.snoozeIntervalToggle;
		for(int c=0;c<itemCount;c++){
			rowChecks[c].setText(c==meco.snoozeIntervalIndex ? "\u2713" : "");
		}
meco.resetTimes();
		meco.updateAlarmWindow();
	}

    private void setTouchListeners() {
leftNavButton.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View view, MotionEvent event){return app.onTextTouch(activity, acal.class, leftNavButton, event, 2);}});
rightNavButton.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View view,MotionEvent event){return app.onTextTouch(activity,accl.class,rightNavButton,event,0);}});
		// The final copy rowIndex fixes each listener to its own row's index.
		for(int c=0;c<itemCount;c++){ final int rowIndex = c; rowLayouts[c].setOnTouchListener(new View.OnTouchListener(){@Override public boolean onTouch(View v,MotionEvent event){return handleRowTouch(rowLayouts[rowIndex],event,rowIndex);}});}
	}
	
	@Override
    public void onBackPressed(){
		super.onBackPressed();
		// Sends the user to acal with code 2, the same call the left title button makes.
		app.launchWithTransition(this,acal.class,2);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		// Reads rowLayouts[0] and rowDividers[0], so at least one interval must exist.
		app.scrollAfterLayout(scrollView,topDivider,listDivider,rowLayouts[0],rowDividers[0],meco.snoozeIntervalIndex);
	}

@Override
protected void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// requestWindowFeature has to run before setContentView, which happens later in buildUi from
// onResume.
requestWindowFeature(Window.FEATURE_NO_TITLE);
}
	
@Override
protected void onPause(){
	// Clears enabledFlags[6], which onResume sets, after rescheduling alarms and syncing
	// preferences with true, where onResume passes false.
	if(hasSecondaryData && adView != null){adView.pause();}
	super.onPause();
	meco.rescheduleAlarms(false);
	meco.syncPreferences(true);		
	meco.enabledFlags[6] = false;
}
	
	@Override
	protected void onDestroy(){
		if(hasSecondaryData && adView != null) {adView.destroy();}
		super.onDestroy();
	}

@Override
protected void onRestart() {
super.onRestart();			
// Caps adCounter at 9 when the activity restarts.
if(meco.adCounter>=10){meco.adCounter=9;}
}
	
@Override
	protected void onResume(){
super.onResume();
activity=this;
app=(meco)getApplication();
// The screen receiver is registered only on Android O and later.
if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){ app.registerScreenReceiver(); }
		// Resources are released unless keepRinging is set. The flag is then cleared, so it skips
		// the release only once.
		if(! meco.keepRinging){
	meco.releaseResources();
}
meco.keepRinging = false;
try{
hasPrimaryData=!meco.decryptAdUnitId(0).isEmpty();
}catch(Exception e){hasPrimaryData=false;}
try{
			hasSecondaryData=!meco.decryptAdUnitId(1).isEmpty();
		}catch(Exception e){hasSecondaryData=false;}
		if(hasPrimaryData){
			app.showInterstitialAd();
}
meco.enabledFlags[6]=true;
meco.syncPreferences(false);
		// FLAG_SECURE blocks screenshots and showing this window on non-secure displays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		meco.setTransparentSystemBars(getWindow());
// buildUi must run before setTouchListeners, which attaches listeners to the views it creates.
buildUi();
		setTouchListeners();
	}
	
	@Override
	public void onWindowFocusChanged(boolean focusGained){
		super.onWindowFocusChanged(focusGained);
		app.scrollAfterLayout(scrollView,topDivider,listDivider,rowLayouts[0],rowDividers[0],meco.snoozeIntervalIndex);
	}
	
}
