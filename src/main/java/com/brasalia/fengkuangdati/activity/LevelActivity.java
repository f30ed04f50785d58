/*
 * Level-select screen offering two game modes and a back button. On creation it runs setup for
 * offers, local preferences, sound effects, background music and game data, but only while the
 * application object holds no game items yet; then it wires the buttons. Each mode button plays a
 * click sound and an animation, and starts its screen with a zoom transition only when that
 * animation ends. Background music resumes and pauses with this screen's own resume and pause.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

public class LevelActivity extends Activity implements Constants {
	private FengKuangDaTi mApp;
	private Button mShengJiButton;
	private Button mDuiZhanButton;
	private Button mBackButton;

	/**
	 * Restarts the shared background music each time this screen comes to the front, paired with
	 * the pause in onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		CommonUtils.MainPlayerStart(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		CommonUtils.MainPlayerPause(this);
	}

	/**
	 * The no-title feature must be requested before setContentView adds content, otherwise Android
	 * throws, so the window calls come first.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_main);
		mApp = (FengKuangDaTi) getApplication();
		// The game-item list in the application object decides whether setup still runs: when it
		// is already set, loading sounds, music and data again is skipped.
		if (mApp.getmGameItems() == null) {
			CommonUtils.initAppOffer(this);
			PreferencesManager.initLocalFile(this);
			CommonUtils.initSound(this); // 初始化声音
			CommonUtils.initMainMedia(this);// 初始化背景音乐
			CommonUtils.loadData(LevelActivity.this);
		}
		initView();
	}

	private void initView() {
		this.mShengJiButton = ((Button) findViewById(R.id.shengjiButton));
		this.mShengJiButton
				.setOnClickListener(new ShengJiButtonOnClickListener());
		this.mDuiZhanButton = ((Button) findViewById(R.id.duizhanButton));
		this.mDuiZhanButton
				.setOnClickListener(new DuiZhanOnClickListener());
		this.mBackButton = ((Button) findViewById(R.id.backButton));
		this.mBackButton.setOnClickListener(new BackButtonOnClickListener());
	}

	//返回
	private class BackButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Taps that CommonUtils reports as a fast double click are ignored, so a quick repeat
			// tap does nothing.
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(LevelActivity.this);
				LevelActivity.this.finish();
			}

		}

	}

	private class DuiZhanOnClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(LevelActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(LevelActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					// Navigation waits for the button animation to finish, so the stage screen
					// opens only after the press effect has played.
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(LevelActivity.this, SatgeActivity.class);
						startActivity(intent);
						// Replaces the default activity transition with the zoom-in and zoom-out
						// animations.
						overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
					}
				});
				mDuiZhanButton.startAnimation(animatin);
				animatin.start();

			}
		}

	}

	private class ShengJiButtonOnClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Same flow as the other mode button, but the end of the animation opens
			// ShengJiActivity instead.
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(LevelActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(LevelActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(LevelActivity.this, ShengJiActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					}
				});
				mShengJiButton.startAnimation(animatin);
				animatin.start();
			}

		}

	}

}
