/*
 * An Android alarm settings screen with time pickers, switches and three summary rows for sound,
 * repeat days and snooze interval. onResume calls syncPreferences(false), builds the whole view
 * tree from meco's static fields, registers media observers and only then attaches the listeners.
 * Each listener writes its new value back into meco, and the alarm-related ones also call
 * resetTimes and updateAlarmWindow. onPause saves the scroll offset, unregisters the observers,
 * falls back to the default sound if its file is gone, reschedules alarms and calls
 * syncPreferences(true). Tapping a row opens acso, acwe or acsn.
 */
package com.daldemex.thermo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class acal extends Activity {
	
	/**
	 * The length of the first weekdayNames row sets how many days the loops walk; buildLayout also
	 * indexes dayEnabled 0 to 6 directly, so seven entries are expected.
	 */
	private static int itemCount = meco.weekdayNames[0].length;
	private static boolean hasPrimaryStorage, hasSecondaryStorage;
	private static meco app;
	private static Activity activity;
	/**
	 * Once set it is never cleared, so every later onPause of this class also caps adCounter.
	 */
	private static DialogFragment notificationDialog = null;
	private AdView adView;
	private static BroadcastReceiver mediaReceiver;
	private ContentObserver externalObserver, internalObserver;
	private static ScrollView scrollView;
	private static LinearLayout rootLayout, topRow, contentLayout, pickerRow, soundRow, repeatRow, intervalRow, adContainer;
	/**
	 * The third picker's value is multiplied by 12 in handlePickerChange; it joins the row only in
	 * hour formats 0 and 1.
	 */
	private static ValuePicker hourPicker, minutePicker, hourTensPicker;
	private static TextView titleLabel, subtitleLabel, linkLabel, soundTitleLabel, soundValueLabel, repeatLabel, repeatValueLabel, intervalLabel, intervalValueLabel;
	private static View separatorTop, separator2, separator3, separator1, separator4, separator5, separator6, separator7, separator8, separator9, separator10, separator11, separator12, separator13, separator14;
	private static Switch firstSwitch, secondSwitch, thirdSwitch, fourthSwitch, fifthSwitch;
	
	private void buildLayout() {
		Context ctx = meco.appContext;
		int langIdx = meco.getLanguageIndex();
		scrollView = new ScrollView(ctx);
		hourPicker = new ValuePicker(ctx);
		minutePicker = new ValuePicker(ctx);
		hourTensPicker = new ValuePicker(ctx);
		rootLayout = new LinearLayout(ctx);
		topRow = new LinearLayout(ctx);
		contentLayout = new LinearLayout(ctx);
		pickerRow = new LinearLayout(ctx);
		soundRow = new LinearLayout(ctx);
		repeatRow = new LinearLayout(ctx);
		intervalRow = new LinearLayout(ctx);
		adContainer = new LinearLayout(ctx);
		titleLabel = new TextView(ctx);
		subtitleLabel = new TextView(ctx);
		linkLabel = new TextView(ctx);
		soundTitleLabel = new TextView(ctx);
		soundValueLabel = new TextView(ctx);
		repeatLabel = new TextView(ctx);
		repeatValueLabel = new TextView(ctx);
		intervalLabel = new TextView(ctx);
		intervalValueLabel = new TextView(ctx);
		separatorTop = new View(ctx);
		separator2 = new View(ctx);
		separator3 = new View(ctx);
		separator1 = new View(ctx);
		separator4 = new View(ctx);
		separator5 = new View(ctx);
		separator6 = new View(ctx);
		separator7 = new View(ctx);
		separator8 = new View(ctx);
		separator9 = new View(ctx);
		separator10 = new View(ctx);
		separator11 = new View(ctx);
		separator12 = new View(ctx);
		separator13 = new View(ctx);
		separator14 = new View(ctx);
		firstSwitch = new Switch(ctx);
		secondSwitch = new Switch(ctx);
		thirdSwitch = new Switch(ctx);
		fifthSwitch = new Switch(ctx);
		fourthSwitch = new Switch(ctx);
		// Styling runs after the root is set as content. The switches and pickers get their
		// initial values before setListeners attaches listeners, so those values do not fire them.
		setContentView(rootLayout);
		meco.applyWeightedLayout(scrollView);
		meco.styleSectionLayout(rootLayout);
		meco.styleCenteredLayout(adContainer);
		meco.styleThreeColumnRow(topRow, titleLabel, subtitleLabel, linkLabel, meco.clockLabels[langIdx], meco.alarmLabels[langIdx], meco.settingsLabels[langIdx] + " >");
		meco.styleDivider(separatorTop);
		meco.styleTopLayout(contentLayout);
		meco.setupTimePicker(pickerRow, hourPicker, minutePicker, hourTensPicker, separator2, separator3, meco.hourFormatIndex, meco.alarmHour, meco.alarmMinute);
		meco.styleTallRow(separator1);
		meco.styleDivider(separator4);
		meco.styleDivider(separator5);
		meco.styleDivider(separator6);
		meco.styleDivider(separator7);
		meco.styleDivider(separator8);
		meco.styleDivider(separator9);
		meco.styleDivider(separator10);
		meco.styleDivider(separator11);
		meco.styleDivider(separator12);
		meco.styleDivider(separator13);
		meco.styleDivider(separator14);
		meco.styleSwitch(firstSwitch, meco.alarmNames[langIdx], meco.alarmSwitch);
		meco.styleSwitch(secondSwitch, meco.snoozeLabels[langIdx], meco.repeatEnabled);
		meco.styleSwitch(thirdSwitch, meco.blinkScreenLabels[langIdx], meco.blinkScreenEnabled);
		meco.styleSwitch(fifthSwitch, meco.inactiveNotificationNames[langIdx], meco.inactiveNotifyEnabled);
		meco.styleSwitch(fourthSwitch, meco.vibrateLabels[langIdx], meco.vibrateEnabled);
		// If the text is empty or the stored file is missing, the sound falls back to
		// defaultSoundUri, and the row then shows the default sound label.
		if (meco.currentSoundTitle.isEmpty() || !meco.fileExists(meco.currentSoundPath)) meco.currentSoundPath = meco.defaultSoundUri;
		String soundLabel = meco.currentSoundPath.equals(meco.defaultSoundUri) ? meco.defaultSoundLabels[langIdx] : meco.currentSoundTitle;
		meco.styleTwoColumnRow(soundRow, soundTitleLabel, soundValueLabel, meco.soundLabels[langIdx], soundLabel + " >");
		// enabledCount is the number of true entries; for example, days 1 and 3 alone give
		// enabledCount 2.
		int[] enabledFlags = new int[itemCount];
		int enabledCount = 0;
		for (int i = 0; i < itemCount; i++) {
			enabledFlags[i] = meco.dayEnabled[i] ? 1 : 0;
			enabledCount += enabledFlags[i];
		}
		// The first match wins: only 1 to 5 gives weekdayNames2, only 0 and 6 gives weekendLabels,
		// all seven gives everyDayLabels, none gives neverLabels, one day gives its full
		// weekdayNames entry, and anything else joins the short dayNames.
		if (!meco.dayEnabled[0] && meco.dayEnabled[1] && meco.dayEnabled[2] && meco.dayEnabled[3] && meco.dayEnabled[4] && meco.dayEnabled[5] && !meco.dayEnabled[6]) meco.styleTwoColumnRow(repeatRow, repeatLabel, repeatValueLabel, meco.repeatLabels[langIdx], meco.weekdayNames2[langIdx] + " >");
		else if (meco.dayEnabled[0] && !meco.dayEnabled[1] && !meco.dayEnabled[2] && !meco.dayEnabled[3] && !meco.dayEnabled[4] && !meco.dayEnabled[5] && meco.dayEnabled[6]) meco.styleTwoColumnRow(repeatRow, repeatLabel, repeatValueLabel, meco.repeatLabels[langIdx], meco.weekendLabels[langIdx] + " >");
		else if (meco.dayEnabled[0] && meco.dayEnabled[1] && meco.dayEnabled[2] && meco.dayEnabled[3] && meco.dayEnabled[4] && meco.dayEnabled[5] && meco.dayEnabled[6]) meco.styleTwoColumnRow(repeatRow, repeatLabel, repeatValueLabel, meco.repeatLabels[langIdx], meco.everyDayLabels[langIdx] + " >");
		else if (enabledCount == 0) meco.styleTwoColumnRow(repeatRow, repeatLabel, repeatValueLabel, meco.repeatLabels[langIdx], meco.neverLabels[langIdx] + " >");
		else if (enabledCount == 1) {
			// Exactly one flag is true, so the first hit is the only one and the loop stops there.
			for (int i = 0; i < itemCount; i++) {
				if (meco.dayEnabled[i]) {
					meco.styleTwoColumnRow(repeatRow, repeatLabel, repeatValueLabel, meco.repeatLabels[langIdx], meco.weekdayNames[langIdx][i] + " >");
					break;
				}
			}
		} else {
			// Short names are joined in index order with no separator; for example, days 0, 2 and
			// 4 give dayNames[0] + dayNames[2] + dayNames[4].
			String daySummary = "";
			for (int i = 0; i < itemCount; i++) {
				if (meco.dayEnabled[i]) daySummary += meco.dayNames[langIdx][i];
			}
			meco.styleTwoColumnRow(repeatRow, repeatLabel, repeatValueLabel, meco.repeatLabels[langIdx], daySummary + " >");
		}
		// snoozeIntervalIndex must be a valid index into snoozeIntervals.
		meco.styleTwoColumnRow(intervalRow, intervalLabel, intervalValueLabel, meco.snoozeIntervalLabels[langIdx], meco.snoozeIntervals[meco.snoozeIntervalIndex] + meco.minuteUnitLabels[langIdx] + " >");
		pickerRow.addView(hourPicker);
		pickerRow.addView(separator2);
		pickerRow.addView(minutePicker);
		// Only hour formats 0 and 1 show the third picker and its separator, matching the ×12
		// branch in handlePickerChange.
		int fmt = meco.hourFormatIndex;
		if (fmt == 0 || fmt == 1) {
			pickerRow.addView(separator3);
			pickerRow.addView(hourTensPicker);
		}
		// Top to bottom the rows are: pickers, alarm switch, snooze switch, a tall spacer, sound,
		// repeat, interval, vibrate, blink and inactive-notification switches, each followed by a
		// divider.
		contentLayout.addView(pickerRow);
		contentLayout.addView(separator4);
		contentLayout.addView(firstSwitch);
		contentLayout.addView(separator5);
		contentLayout.addView(secondSwitch);
		contentLayout.addView(separator6);
		contentLayout.addView(separator1);
		contentLayout.addView(separator13);
		soundRow.addView(soundTitleLabel);
		soundRow.addView(soundValueLabel);
		contentLayout.addView(soundRow);
		contentLayout.addView(separator7);
		repeatRow.addView(repeatLabel);
		repeatRow.addView(repeatValueLabel);
		contentLayout.addView(repeatRow);
		contentLayout.addView(separator8);
		intervalRow.addView(intervalLabel);
		intervalRow.addView(intervalValueLabel);
		contentLayout.addView(intervalRow);
		contentLayout.addView(separator9);
		contentLayout.addView(fourthSwitch);
		contentLayout.addView(separator12);
		contentLayout.addView(thirdSwitch);
		contentLayout.addView(separator10);
		contentLayout.addView(fifthSwitch);
		contentLayout.addView(separator14);
		scrollView.addView(contentLayout);
		topRow.addView(titleLabel);
		topRow.addView(subtitleLabel);
		topRow.addView(linkLabel);
		rootLayout.addView(topRow);
		rootLayout.addView(separatorTop);
		rootLayout.addView(scrollView);
		rootLayout.addView(separator11);
		rootLayout.addView(adContainer);
		// An earlier banner is destroyed before a new one is made; exceptions are swallowed and
		// leave adContainer empty.
		if (hasSecondaryStorage) {
			if (adView != null) { adView.destroy(); adView = null; }
			try {
				adView = new AdView(this);
				app.loadBannerAd(adView);
				adContainer.addView(adView);
			} catch (Exception ignored) {
			}
		}
	}
	
	/**
	 * Action 0 only relabels the sound row. Any other value resets currentSoundPath to
	 * defaultSoundUri. Nothing happens while the file exists.
	 */
	private void updateSummary(int action) {
		if (!meco.fileExists(meco.currentSoundPath)) {
			if (action == 0) soundValueLabel.setText(meco.defaultSoundLabels[meco.getLanguageIndex()] + " >");
			else meco.currentSoundPath = meco.defaultSoundUri;
		}
	}
	
	/**
	 * which is 0, 1 or 2 for the hour, minute and third picker. Each change is written into meco's
	 * alarm time, and then the times are reset and the alarm window refreshed.
	 */
	private void handlePickerChange(int which) {
		// After this line alarmTimeToggle always differs from scheduledAlarmTimeToggle. The same pattern is used for
		// alarmSwitchToggle and snoozeSwitchToggle in the switch listeners.
		if (meco.alarmTimeToggle == meco.scheduledAlarmTimeToggle) meco.alarmTimeToggle = !meco.alarmTimeToggle;
		int fmt = meco.hourFormatIndex;
		if (which == 0) {
			// In date formats 0 and 1 the third picker adds 12 per step. For example, hour 7 with
			// that picker at 1 gives alarmHour = 19. Other formats take the hour picker value as
			// is.
			meco.alarmHour = (fmt == 0 || fmt == 1) ? hourPicker.getValue() + (hourTensPicker.getValue() * 12) : hourPicker.getValue();
		} else if (which == 1) {
			meco.alarmMinute = minutePicker.getValue();
		} else if (which == 2) {
			// The third picker exists only in formats 0 and 1, so no format check is made here;
			// for example, hour 3 with the picker at 1 gives 15.
			meco.alarmHour = hourPicker.getValue() + (hourTensPicker.getValue() * 12);
		}
		// resetTimes runs before updateAlarmWindow, the same order every alarm-related listener
		// uses.
		meco.resetTimes();
		meco.updateAlarmWindow();
	}
	
	private void setListeners() {
		hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				acal.this.handlePickerChange(0);
			}
		});
		minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				acal.this.handlePickerChange(1);
			}
		});
		hourTensPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				acal.this.handlePickerChange(2);
			}
		});
		// The toggle is flipped only when it still equals the scheduled value, so it ends up
		// different, and then alarmSwitch takes the new state.
		firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (app.alarmSwitchToggle == meco.scheduledAlarmSwitchToggle) app.alarmSwitchToggle = !app.alarmSwitchToggle;
				app.alarmSwitch = isChecked;
				app.resetTimes();
				app.updateAlarmWindow();
			}
		});
		secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (app.snoozeSwitchToggle == meco.scheduledSnoozeSwitchToggle) app.snoozeSwitchToggle = !app.snoozeSwitchToggle;
				app.repeatEnabled = isChecked;
				app.resetTimes();
				app.updateAlarmWindow();
			}
		});
		// The blink and vibrate switches only store their flag; they neither flip a toggle nor
		// reset times.
		thirdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				app.blinkScreenEnabled = isChecked;
			}
		});
		// This switch flips alarmSwitchToggle, not a toggle of its own. Turning it on adds the
		// notice dialog through a transaction that commitAllowingStateLoss does not reject after
		// state has been saved.
		fifthSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (app.alarmSwitchToggle == meco.scheduledAlarmSwitchToggle) app.alarmSwitchToggle = !app.alarmSwitchToggle;
				app.inactiveNotifyEnabled = isChecked;
				if (isChecked) {
					notificationDialog = new NotificationDialogFragment();
					FragmentTransaction ft = getFragmentManager().beginTransaction();
					ft.add(notificationDialog, "ntf");
					ft.commitAllowingStateLoss();
				}
			}
		});
		fourthSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				app.vibrateEnabled = isChecked;
			}
		});
		titleLabel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The title opens accl with code 0 and the right link opens acse with code 1; the
				// three rows open their screens through onLayoutTouch with code 1.
				return app.onTextTouch(activity, accl.class, titleLabel, event, 0);
			}
		});
		linkLabel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return app.onTextTouch(activity, acse.class, linkLabel, event, 1);
			}
		});
		soundRow.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return app.onLayoutTouch(activity, acso.class, soundRow, event, 1);
			}
		});
		repeatRow.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return app.onLayoutTouch(activity, acwe.class, repeatRow, event, 1);
			}
		});
		intervalRow.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return app.onLayoutTouch(activity, acsn.class, intervalRow, event, 1);
			}
		});
	}
	
	private void registerMediaObservers() {
		// The external media observer and the media receiver are registered only when
		// hasAudioPermission() is false. onPause uses the same test before unregistering the
		// receiver, and unregisters the observers.
		if (!meco.hasAudioPermission()) {
			getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, externalObserver = new ContentObserver(new Handler()) {
				@Override
				public void onChange(boolean selfChange) {
					acal.this.updateSummary(0);
					super.onChange(selfChange);
				}
			});
		}
		// The internal observer is always registered; both observers call updateSummary(0), which
		// only relabels the sound row.
		getContentResolver().registerContentObserver(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, true, internalObserver = new ContentObserver(new Handler()) {
			@Override
			public void onChange(boolean selfChange) {
				acal.this.updateSummary(0);
				super.onChange(selfChange);
			}
		});
		if (!meco.hasAudioPermission()) {
			mediaReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context ctx, Intent intent) {
					String action = intent.getAction();
					// On any of the four media actions with a player present, the sound is
					// restarted if the alarm is active and then the player is released; a missing
					// player skips both calls.
					if (action.equalsIgnoreCase(Intent.ACTION_MEDIA_REMOVED) || action.equalsIgnoreCase(Intent.ACTION_MEDIA_UNMOUNTED) || action.equalsIgnoreCase(Intent.ACTION_MEDIA_BAD_REMOVAL) || action.equalsIgnoreCase(Intent.ACTION_MEDIA_SCANNER_FINISHED)) {
						if (meco.mediaPlayer != null) {
							if (meco.alarmActive) app.restartSound(meco.currentSoundPath);
							app.releasePlayer();
						}
						// Rechecks one second later whether the sound file still exists, without
						// holding the main thread.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								acal.this.updateSummary(0);
							}
						}, 1000L);
					}
				}
			};
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_MEDIA_REMOVED);
			filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
			filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
			filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
			// Media broadcasts carry a file URI, and a filter without a data scheme would not
			// match them.
			filter.addDataScheme("file");
			// From API 33 the export flag is passed; older versions use the two-argument overload.
			if (Build.VERSION.SDK_INT >= 33) registerReceiver(mediaReceiver, filter, Context.RECEIVER_EXPORTED);
			else registerReceiver(mediaReceiver, filter);
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, accl is opened with code 0, the same code as the title
		// label.
		app.launchWithTransition(this, accl.class, 0);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	@Override
	protected void onDestroy() {
		if (hasSecondaryStorage && adView != null) adView.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		if (hasSecondaryStorage && adView != null) adView.pause();
		super.onPause();
		// The scroll offset is kept in displayedMinute, and onResume restores it with scrollToY.
		meco.displayedMinute = scrollView.getScrollY();
		if (!meco.hasAudioPermission()) {
			try {
				// unregisterReceiver throws IllegalArgumentException for a receiver that is not
				// registered; that case is ignored.
				unregisterReceiver(mediaReceiver);
			} catch (IllegalArgumentException ignored) {
			}
		}
		// onResume registers the observers again.
		if (externalObserver != null) getContentResolver().unregisterContentObserver(externalObserver);
		// The internal observer is registered on every resume, so it is unregistered without a
		// check.
		getContentResolver().unregisterContentObserver(internalObserver);
		// Runs before rescheduleAlarms and syncPreferences, so they see either a path whose file
		// exists or defaultSoundUri.
		updateSummary(1);
		if (notificationDialog != null) {
			if (meco.adCounter >= 10) meco.adCounter = 9;
		}
		// syncPreferences is called with true here; onResume calls it with false before
		// buildLayout reads the fields.
		meco.rescheduleAlarms(false);
		meco.syncPreferences(true);
		// Index 2 is true only while this screen is resumed.
		meco.enabledFlags[2] = false;
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		if (meco.adCounter >= 10) meco.adCounter = 9;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		activity = this;
		app = (meco) getApplication();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.registerScreenReceiver();
		if (!meco.keepRinging) meco.releaseResources();
		meco.keepRinging = false;
		try {
			hasPrimaryStorage = !meco.decryptAdUnitId(0).isEmpty();
		} catch (Exception ignored) {
			hasPrimaryStorage = false;
		}
		try {
			hasSecondaryStorage = !meco.decryptAdUnitId(1).isEmpty();
		} catch (Exception ignored) {
			hasSecondaryStorage = false;
		}
		if (hasPrimaryStorage) app.showInterstitialAd();
		meco.enabledFlags[2] = true;
		// Must run before buildLayout, which reads meco's alarm fields to set the pickers,
		// switches and summaries.
		meco.syncPreferences(false);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		meco.setTransparentSystemBars(getWindow());
		// buildLayout compares currentSoundPath with defaultSoundUri, so this call must come
		// first.
		meco.initDefaultSoundUri();
		buildLayout();
		registerMediaObservers();
		// Listeners come after buildLayout, so the initial values set there do not trigger writes,
		// resets or the notice dialog.
		setListeners();
		// Copy the whole day selection once any day differs from the saved copy
		for (int i = 0; i < meco.weekKeys.length; i++) {
			if (meco.dayEnabled[i] != meco.dayEnabledAlt[i]) {
				for (int j = 0; j < meco.weekKeys.length; j++) meco.dayEnabledAlt[j] = meco.dayEnabled[j];
				break;
			}
		}
		// Restores the offset onPause saved in displayedMinute.
		app.scrollToY(scrollView, meco.displayedMinute);
		// snoozeCount returns to 0 each time this screen resumes.
		meco.snoozeCount = 0;
	}
	
	/**
	 * Both addView overloads are overridden, so any EditText child added through them gets 20 sp
	 * black text.
	 */
	private class ValuePicker extends NumberPicker {
		public ValuePicker(Context ctx) {
			super(ctx);
		}
		
		private void tintEditText(View child) {
			if (child instanceof EditText) {
				EditText editText = (EditText) child;
				editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
				editText.setTextColor(Color.BLACK);
			}
		}
		
		@Override
		public void addView(View child, int index, ViewGroup.LayoutParams params) {
			super.addView(child, index, params);
			tintEditText(child);
		}
		
		@Override
		public void addView(View child, ViewGroup.LayoutParams params) {
			super.addView(child, params);
			tintEditText(child);
		}
	}
	
	/**
	 * Reads acal's static app field, which onResume sets. The dialog has one OK button that does
	 * nothing beyond closing it, and touches outside the dialog do not cancel it.
	 */
	public static class NotificationDialogFragment extends DialogFragment {
		
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Values of 10 or more become 9 whenever the dialog is created.
			if (app.adCounter >= 10) app.adCounter = 9;
			int langIdx = app.getLanguageIndex();
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(app.noticeLabels[langIdx]).setMessage(app.dozeNoteTexts[langIdx]).setNegativeButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
	}
	
}
