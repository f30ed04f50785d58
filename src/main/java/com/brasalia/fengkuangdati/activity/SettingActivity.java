/*
 * Settings screen with two switches, for background music and sound effects, plus a back button.
 * When the view is built, each switch's image is set from its saved string preference. Each tap
 * flips the image and stores the new value through PreferencesManager. The music switch reads its
 * state from whether the application's shared player is playing, while the sound switch reads it
 * from the saved preference. Music resumes and pauses with this screen.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

public class SettingActivity extends Activity {
	private FengKuangDaTi mApp;
	private Button backButton;
	private Button isOpenSoundButton;
	private Button isOpenMediaButton;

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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_main);
		mApp = (FengKuangDaTi) getApplication();
		initView();
	}

	private void initView() {
		this.backButton = ((Button) findViewById(R.id.backButton));
		this.backButton.setOnClickListener(new BackButtonOnClickListener());
		this.isOpenMediaButton = ((Button) findViewById(R.id.isOpenMediaButton));
		this.isOpenMediaButton
				.setOnClickListener(new OpenMediaButtonOnClickListener());
		this.isOpenSoundButton = ((Button) findViewById(R.id.isOpenSoundButton));
		this.isOpenSoundButton
				.setOnClickListener(new OpenSoundButtonOnClickListener());
		// Preferences are held as strings, so the state is read by comparing against the YES
		// constants; any other stored value shows the off image.
		if (PreferencesManager.getInstance().isMediaOpen().equals(Constants.MEDIA_OPEN_YES)) {
			this.isOpenMediaButton.setBackgroundResource(R.drawable.set_on);
		} else {
			this.isOpenMediaButton.setBackgroundResource(R.drawable.set_off);

		}
		if (PreferencesManager.getInstance().isSoundOpen().equals(Constants.SOUND_OPEN_YES)) {
			this.isOpenSoundButton.setBackgroundResource(R.drawable.set_on);
		} else {
			this.isOpenSoundButton.setBackgroundResource(R.drawable.set_off);
		}
	}

	//返回按钮
	private class BackButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Fast repeat taps are ignored before the click sound and finish.
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(SettingActivity.this);
				SettingActivity.this.finish();
			}
		}

	}

	//打开背景音乐开关
	private class OpenMediaButtonOnClickListener implements
			android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(SettingActivity.this);
				// Turning music off stops the shared player and saves NO. A stopped MediaPlayer
				// cannot start again without being prepared, so the on branch builds a fresh
				// player from the raw resource instead of restarting the old one.
				if (mApp.getPlayer().isPlaying()) {
					mApp.getPlayer().stop();
					isOpenMediaButton.setBackgroundResource(R.drawable.set_off);
					PreferencesManager.getInstance().saveIsMediaOpen(Constants.MEDIA_OPEN_NO);
				} else {
					mApp.setPlayer(MediaPlayer.create(SettingActivity.this,
							R.raw.background_music));
					// Looping makes the background track repeat until it is stopped.
					mApp.getPlayer().setLooping(Boolean.TRUE);
					mApp.getPlayer().start();
					isOpenMediaButton.setBackgroundResource(R.drawable.set_on);
					PreferencesManager.getInstance().saveIsMediaOpen(Constants.MEDIA_OPEN_YES);
				}
			}

		}

	}

	//设置声音开关
	private class OpenSoundButtonOnClickListener implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(SettingActivity.this);
				// Unlike the music switch, this reads the saved preference itself and only changes
				// the stored flag and the image; no player is touched here.
				if (PreferencesManager.getInstance().isSoundOpen().equals(Constants.SOUND_OPEN_YES)) {
					isOpenSoundButton.setBackgroundResource(R.drawable.set_off);
					PreferencesManager.getInstance().saveIsSoundOpen(Constants.SOUND_OPEN_NO);
				} else {
					isOpenSoundButton.setBackgroundResource(R.drawable.set_on);
					PreferencesManager.getInstance().saveIsSoundOpen(Constants.SOUND_OPEN_YES);
				}
			}
		}
	}

}
