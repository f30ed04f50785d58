/*
 * Title screen that plays background music while visible, runs shared game setup when needed, and
 * links to the level list, shop and settings screens. The start button blinks without end. Each
 * navigation click plays a sound and uses a zoom transition. Back or home opens an exit dialog.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.DialogView;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

public class StartActivity extends Activity implements Constants{
    
    private FengKuangDaTi mApp;
    
    private Button mStartButton;
    private Button mShopButton;
    private Button mSettingButton;
    
    @Override
	protected void onResume() {
		super.onResume();
		// Music follows visibility: it is started here and paused in onPause, as the shop screen
		// also does.
		CommonUtils.MainPlayerStart(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		CommonUtils.MainPlayerPause(this);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_main);
        mApp = ((FengKuangDaTi)getApplication());
        // Setup runs only while the application reports no game items, and it runs before
        // initView.
        if (mApp.getmGameItems() == null) {
        	CommonUtils.initAppOffer(this);
        	PreferencesManager.initLocalFile(this);
        	CommonUtils.initSound(this);
			CommonUtils.initMainMedia(this);
			CommonUtils.loadData(this);
        }
        initView();
    }
    
    private void initView() {
    	mStartButton = (Button) findViewById(R.id.startButton);
    	mStartButton.setOnClickListener(new StartButtonOnClickListener());
    	// 设置闪烁
		AlphaAnimation blinkAnimation = new AlphaAnimation(0.1f, 1.0f);
		blinkAnimation.setDuration(1000);// 设置动画显示时间
		blinkAnimation.setRepeatCount(Animation.INFINITE);
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		mStartButton.startAnimation(blinkAnimation);
		blinkAnimation.start();
    	
    	mShopButton = (Button) findViewById(R.id.shopButton);
    	mShopButton.setOnClickListener(new MainShopOnClickListener());
    	
    	mSettingButton = (Button) findViewById(R.id.settingButton);
    	mSettingButton.setOnClickListener(new MainSettingOnClickListener());
    }
    
    /**
     * 监听back键和home键
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and home both open the exit dialog. super.onKeyDown is never called and false is
		// returned for every key, so the default key handling of Activity does not run from here.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			DialogView.showExit(StartActivity.this);
		}
		return false;
	}
	
    /**
     * Each navigation listener ignores fast repeat clicks, plays the click sound, opens its screen
     * and calls overridePendingTransition right after startActivity so the zoom animation applies
     * to that change.
     */
    private class StartButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View view) {
			if(!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(StartActivity.this);
				Intent intent = new Intent(StartActivity.this, LevelActivity.class);
				startActivity(intent);
				// 设置过度动画
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		}
    	
    }
    
    /**
     * Opens the shop, which refreshes its gold balance from the points service in its own
     * onResume.
     */
    private class MainShopOnClickListener implements OnClickListener{
		@Override
		public void onClick(View view) {
			if(!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(StartActivity.this);
				Intent intent = new Intent(StartActivity.this, ShopActivity.class);
				startActivity(intent);
				// 设置过度动画
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		}
    }
    
    private class MainSettingOnClickListener implements OnClickListener{
		@Override
		public void onClick(View view) {
			if(!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(StartActivity.this);
				Intent intent = new Intent(StartActivity.this, SettingActivity.class);
				startActivity(intent);
				// 设置过度动画
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		}
    }
}
