/*
 * Shows the six stage buttons of one stage group, picked by the integer extra "shengJikey" (values
 * 1 to 10 are handled), and starts ShengJiPkActivity for a stage the player may enter. onCreate
 * reads the group key and reruns the shared app setup when the application object has no game
 * items; then initView wires the back button and the six stage buttons. It labels the stage
 * buttons from that group's string resources and gives buttons 2 to 6 the stage5 background when
 * PreferencesManager reports them open. Each stage tap plays a sound, calls
 * CommonUtils.RandomQuestion and runs the game_button animation. Only when that animation ends
 * does the listener check the lock and either launch the stage with "stagekey" =
 * (group-1)*6+button plus the same "shengJikey", or show a toast. mShengJiKey is the state that
 * initView and every listener share.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

/**
 * Activity that also implements Constants; it holds the group key, read once in onCreate, and the
 * seven button references that initView fills and the click listeners animate.
 */
public class ShengJiLevelActivity extends Activity implements Constants{
	
	/**
	 * Application object cast from getApplication(); whether its game item list is null decides if
	 * onCreate reruns the shared setup.
	 */
	private FengKuangDaTi mApp;
	
	/**
	 * Finishes this screen without launching any stage.
	 */
	private Button mBackButton;
	/**
	 * Stage button 1 of the group; no listener checks a lock for it, so it always launches stage
	 * (group-1)*6+1.
	 */
	private Button mShengJiButton1;
	/**
	 * Buttons 2 to 6 are each gated by the group's preference flag numbered one lower than the
	 * button: button 2 by LevelOne's flag (isShengJiNLevel1Open), through button 6 by
	 * isShengJiNLevel5Open.
	 */
	private Button mShengJiButton2;
	private Button mShengJiButton3;
	private Button mShengJiButton4;
	private Button mShengJiButton5;
	private Button mShengJiButton6;
	
	/**
	 * Extras of the launching intent, kept only to read the group key.
	 */
	private Bundle mBundle;
	/**
	 * Group number from "shengJikey". Only 1 to 10 have branches and flags. Any other value,
	 * including 0 when the key is absent since getInt defaults to 0, leaves the layout's own
	 * labels, unlocks nothing and makes button 1 send a stage below 1, e.g. 0 gives (0-1)*6+1 =
	 * -5.
	 */
	private int mShengJiKey;
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Paired with the pause in onPause: the main music is started each time this screen comes
		// to the foreground and paused each time it leaves it.
		CommonUtils.MainPlayerStart(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Runs on every exit, including the finish that follows launching a stage, and in the
		// activity lifecycle this pause happens before the next activity resumes.
		CommonUtils.MainPlayerPause(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 隐藏窗口标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置全屏模式
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The title and fullscreen window settings above are applied before super.onCreate and
		// setContentView. requestWindowFeature throws once content has been set, so this order has
		// to stay.
		super.onCreate(savedInstanceState);
		// This layout must provide backButton and shengjiButton1 to shengjiButton6, which initView
		// looks up by id and casts to Button.
		setContentView(R.layout.shengji_level_main1);
		
		// Precondition: the starting intent must carry extras, since getExtras returns null when
		// there are none and the getInt call would then throw.
		mBundle = this.getIntent().getExtras();
		mShengJiKey = mBundle.getInt("shengJikey");
		
		mApp = (FengKuangDaTi)getApplication();
		
		// The setup sequence runs only while the application object has no game items; once they
		// are present, later openings of this screen skip it. initView runs in both cases, after
		// any setup.
		if(mApp.getmGameItems() == null){
			CommonUtils.initAppOffer(this);
			PreferencesManager.initLocalFile(this);
			CommonUtils.initSound(this);
			CommonUtils.initMainMedia(this);
			CommonUtils.loadData(this);
		}
		initView();
	}
	
	/**
	 * Looks up the seven buttons and gives each its own listener class, then styles and labels the
	 * six stage buttons for the current group. The unlock flags are read here only for display;
	 * the listeners query PreferencesManager again at animation end, so the launch decision uses
	 * the flag as it is then.
	 */
	private void initView(){
		mBackButton = (Button)findViewById(R.id.backButton);
		mBackButton.setOnClickListener(new BackButtonOnClickListener());
		
		mShengJiButton1 = (Button)findViewById(R.id.shengjiButton1);
		mShengJiButton1.setOnClickListener(new ShengJiButton1OnClickListener());
		mShengJiButton2 = (Button)findViewById(R.id.shengjiButton2);
		mShengJiButton2.setOnClickListener(new ShengJiButton2OnClickListener());
		mShengJiButton3 = (Button)findViewById(R.id.shengjiButton3);
		mShengJiButton3.setOnClickListener(new ShengJiButton3OnClickListener());
		mShengJiButton4 = (Button)findViewById(R.id.shengjiButton4);
		mShengJiButton4.setOnClickListener(new ShengJiButton4OnClickListener());
		mShengJiButton5 = (Button)findViewById(R.id.shengjiButton5);
		mShengJiButton5.setOnClickListener(new ShengJiButton5OnClickListener());
		mShengJiButton6 = (Button)findViewById(R.id.shengjiButton6);
		mShengJiButton6.setOnClickListener(new ShengJiButton6OnClickListener());
		
		// Group 1 covers stages 1 to 6. Button 1 keeps its layout background. Each later button
		// gets stage5 only when its flag is set, and a button whose flag is clear keeps the layout
		// background.
		if(mShengJiKey == 1){
			if(PreferencesManager.getInstance().isShengJi1Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi1Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi1Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi1Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi1Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			// Labels come from shengji_level1_name1 to name6, one per button, and are set whether
			// or not the stage is open.
			mShengJiButton1.setText(this.getString(R.string.shengji_level1_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level1_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level1_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level1_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level1_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level1_name6));
		}else if(mShengJiKey == 2){
			// Group 2, stages 7 to 12, same pattern with the group-2 flags and strings.
			if(PreferencesManager.getInstance().isShengJi2Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi2Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi2Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi2Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi2Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level2_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level2_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level2_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level2_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level2_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level2_name6));
		}else if(mShengJiKey == 3){
			// Group 3, stages 13 to 18.
			if(PreferencesManager.getInstance().isShengJi3Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi3Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi3Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi3Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi3Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level3_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level3_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level3_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level3_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level3_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level3_name6));
		}else if(mShengJiKey == 4){
			// Group 4, stages 19 to 24.
			if(PreferencesManager.getInstance().isShengJi4Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi4Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi4Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi4Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi4Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level4_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level4_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level4_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level4_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level4_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level4_name6));
		}else if(mShengJiKey == 5){
			// Group 5, stages 25 to 30.
			if(PreferencesManager.getInstance().isShengJi5Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi5Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi5Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi5Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi5Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level5_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level5_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level5_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level5_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level5_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level5_name6));
		}else if(mShengJiKey == 6){
			// Group 6, stages 31 to 36.
			if(PreferencesManager.getInstance().isShengJi6Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi6Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi6Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi6Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi6Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level6_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level6_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level6_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level6_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level6_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level6_name6));
		}else if(mShengJiKey == 7){
			// Group 7, stages 37 to 42.
			if(PreferencesManager.getInstance().isShengJi7Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi7Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi7Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi7Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi7Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level7_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level7_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level7_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level7_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level7_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level7_name6));
		}else if(mShengJiKey == 8){
			// Group 8, stages 43 to 48.
			if(PreferencesManager.getInstance().isShengJi8Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi8Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi8Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi8Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi8Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level8_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level8_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level8_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level8_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level8_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level8_name6));
		}else if(mShengJiKey == 9){
			// Group 9, stages 49 to 54.
			if(PreferencesManager.getInstance().isShengJi9Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi9Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi9Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi9Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi9Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level9_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level9_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level9_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level9_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level9_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level9_name6));
		}else if(mShengJiKey == 10){
			// Group 10, stages 55 to 60. No else follows, so a key outside 1 to 10 changes no
			// button here.
			if(PreferencesManager.getInstance().isShengJi10Level1Open())
				mShengJiButton2.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi10Level2Open())
				mShengJiButton3.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi10Level3Open())
				mShengJiButton4.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi10Level4Open())
				mShengJiButton5.setBackgroundResource(R.drawable.stage5);
			if(PreferencesManager.getInstance().isShengJi10Level5Open())
				mShengJiButton6.setBackgroundResource(R.drawable.stage5);
			
			mShengJiButton1.setText(this.getString(R.string.shengji_level10_name1));
			mShengJiButton2.setText(this.getString(R.string.shengji_level10_name2));
			mShengJiButton3.setText(this.getString(R.string.shengji_level10_name3));
			mShengJiButton4.setText(this.getString(R.string.shengji_level10_name4));
			mShengJiButton5.setText(this.getString(R.string.shengji_level10_name5));
			mShengJiButton6.setText(this.getString(R.string.shengji_level10_name6));
		}
	}
	
	/**
	 * The fast double-click guard makes a quick second tap do nothing. Otherwise the tap plays the
	 * click sound and closes this screen, returning to whatever is below it on the back stack.
	 */
	private class BackButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(ShengJiLevelActivity.this);
				ShengJiLevelActivity.this.finish();
			}
		}
	}
	
	/**
	 * Launches the group's first stage. Unlike buttons 2 to 6, it never checks a preference flag.
	 */
	private class ShengJiButton1OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!CommonUtils.isFastDoubleClick()) {
            	// RandomQuestion and the click sound run at tap time, before the animation. In the
            	// gated listeners they also run when the stage later proves to be locked.
            	CommonUtils.RandomQuestion(ShengJiLevelActivity.this);
            	CommonUtils.SoundClick(ShengJiLevelActivity.this);
        		// Navigation waits for onAnimationEnd so the press animation is seen first.
        		// REVERSE only has an effect if the game_button resource sets a repeat count.
        		Animation animatin = AnimationUtils.loadAnimation(ShengJiLevelActivity.this, R.anim.game_button);
        		animatin.setRepeatMode(Animation.REVERSE);
        		animatin.setAnimationListener(new Animation.AnimationListener(){
        			@Override
        			public void onAnimationStart(Animation animation) {
        			}
        			@Override
        			public void onAnimationEnd(Animation animation) {
        				Intent intent = new  Intent(ShengJiLevelActivity.this,ShengJiPkActivity.class); 
        				Bundle mbundle = new Bundle();
        				// Stage number (key-1)*6+1, e.g. key 2 gives 7. The group key is forwarded
        				// unchanged alongside it.
        				mbundle.putInt("stagekey", ((mShengJiKey-1)*6)+1);
        				mbundle.putInt("shengJikey", mShengJiKey);
        				intent.putExtras(mbundle);
        				startActivity(intent); 
        				// finish keeps this screen off the back stack. overridePendingTransition
        				// has to come right after startActivity or finish to swap the default
        				// transition for zoomin and zoomout.
        				ShengJiLevelActivity.this.finish();
        				ShengJiLevelActivity.this.overridePendingTransition(
        						R.anim.zoomin, R.anim.zoomout);
        			}
        			
        			@Override
        			public void onAnimationRepeat(Animation animation) {}
        		});
        		// startAnimation attaches the animation to button 1 and starts it; onAnimationEnd
        		// fires once it completes and performs the launch.
        		mShengJiButton1.startAnimation(animatin);
        		animatin.start();
            }
        }
	}
	
	/**
	 * Launches the group's second stage when that group's Level1 flag is set; otherwise it shows
	 * the not-open toast and stays on this screen.
	 */
	private class ShengJiButton2OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!CommonUtils.isFastDoubleClick()) {
            	CommonUtils.RandomQuestion(ShengJiLevelActivity.this);
            	CommonUtils.SoundClick(ShengJiLevelActivity.this);
        		Animation animatin = AnimationUtils.loadAnimation(ShengJiLevelActivity.this, R.anim.game_button);
        		animatin.setRepeatMode(Animation.REVERSE);
        		animatin.setAnimationListener(new Animation.AnimationListener(){
        			@Override
        			public void onAnimationStart(Animation animation) {
        			}
        			@Override
        			public void onAnimationEnd(Animation animation) {
        				// && binds tighter than ||, so each row pairs one group number with its
        				// flag. Only the row whose number equals mShengJiKey can be true, e.g. key
        				// 4 reduces the test to isShengJi4Level1Open(). A key outside 1 to 10
        				// makes every row false.
        				if(mShengJiKey == 1&&PreferencesManager.getInstance().isShengJi1Level1Open()||
        						mShengJiKey == 2&&PreferencesManager.getInstance().isShengJi2Level1Open()||
        						mShengJiKey == 3&&PreferencesManager.getInstance().isShengJi3Level1Open()||
        						mShengJiKey == 4&&PreferencesManager.getInstance().isShengJi4Level1Open()||
        						mShengJiKey == 5&&PreferencesManager.getInstance().isShengJi5Level1Open()||
        						mShengJiKey == 6&&PreferencesManager.getInstance().isShengJi6Level1Open()||
        						mShengJiKey == 7&&PreferencesManager.getInstance().isShengJi7Level1Open()||
        						mShengJiKey == 8&&PreferencesManager.getInstance().isShengJi8Level1Open()||
        						mShengJiKey == 9&&PreferencesManager.getInstance().isShengJi9Level1Open()||
        						mShengJiKey == 10&&PreferencesManager.getInstance().isShengJi10Level1Open()){
	        					Intent intent = new  Intent(ShengJiLevelActivity.this,ShengJiPkActivity.class); 
	        					Bundle mbundle = new Bundle();
	        					// Stage (key-1)*6+2, e.g. key 1 gives 2 and key 10 gives 56.
	        					mbundle.putInt("stagekey",((mShengJiKey-1)*6)+2);
	        					mbundle.putInt("shengJikey", mShengJiKey);
	        					intent.putExtras(mbundle);
	        					startActivity(intent); 
	        					ShengJiLevelActivity.this.finish();
	        					ShengJiLevelActivity.this.overridePendingTransition(
	        							R.anim.zoomin, R.anim.zoomout);
                			}else{
                				// Locked stage: the animation and click sound have already played
                				// and RandomQuestion has run, but no activity starts and this
                				// screen stays open.
                				CommonUtils.myToast(ShengJiLevelActivity.this, 
                						ShengJiLevelActivity.this.getString(R.string.toash_isopen_text));
                			}
        			}
        			@Override
        			public void onAnimationRepeat(Animation animation) {}
        		});
        		mShengJiButton2.startAnimation(animatin);
        		animatin.start();
            }
        }
	}
	
	/**
	 * Same flow as button 2, gated by the Level2 flags and sending the group's third stage.
	 */
	private class ShengJiButton3OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!CommonUtils.isFastDoubleClick()) {
            	CommonUtils.RandomQuestion(ShengJiLevelActivity.this);
            	CommonUtils.SoundClick(ShengJiLevelActivity.this);
        		Animation animatin = AnimationUtils.loadAnimation(ShengJiLevelActivity.this, R.anim.game_button);
            	animatin.setRepeatMode(Animation.REVERSE);
            	animatin.setAnimationListener(new Animation.AnimationListener(){
            		@Override
            		public void onAnimationStart(Animation animation) {
            		}
            		@Override
        			public void onAnimationEnd(Animation animation) {
            			// The flag is read here at animation end rather than at tap time, so the
            			// decision reflects the preference when the animation finishes.
            			if(mShengJiKey == 1&&PreferencesManager.getInstance().isShengJi1Level2Open()||
            					mShengJiKey == 2&&PreferencesManager.getInstance().isShengJi2Level2Open()||
            					mShengJiKey == 3&&PreferencesManager.getInstance().isShengJi3Level2Open()||
            					mShengJiKey == 4&&PreferencesManager.getInstance().isShengJi4Level2Open()||
            					mShengJiKey == 5&&PreferencesManager.getInstance().isShengJi5Level2Open()||
            					mShengJiKey == 6&&PreferencesManager.getInstance().isShengJi6Level2Open()||
            					mShengJiKey == 7&&PreferencesManager.getInstance().isShengJi7Level2Open()||
            					mShengJiKey == 8&&PreferencesManager.getInstance().isShengJi8Level2Open()||
            					mShengJiKey == 9&&PreferencesManager.getInstance().isShengJi9Level2Open()||
            					mShengJiKey == 10&&PreferencesManager.getInstance().isShengJi10Level2Open()){
				            	Intent intent = new  Intent(ShengJiLevelActivity.this,ShengJiPkActivity.class); 
				            	Bundle mbundle = new Bundle();
				            	// Stage (key-1)*6+3, e.g. key 3 gives 15.
				            	mbundle.putInt("stagekey", ((mShengJiKey-1)*6)+3);
				            	mbundle.putInt("shengJikey", mShengJiKey);
				            	intent.putExtras(mbundle);
				            	startActivity(intent); 
				            	ShengJiLevelActivity.this.finish();
				            	ShengJiLevelActivity.this.overridePendingTransition(
				            			R.anim.zoomin, R.anim.zoomout);
            			}else{
            				// Same not-open toast as the other gated buttons, drawn from
            				// toash_isopen_text.
            				CommonUtils.myToast(ShengJiLevelActivity.this, 
            						ShengJiLevelActivity.this.getString(R.string.toash_isopen_text));
            			}
            		}
            		@Override
            		public void onAnimationRepeat(Animation animation) {}
            	});
            	mShengJiButton3.startAnimation(animatin);
            	animatin.start();
            }
        }
	}
	
	/**
	 * Same flow again, gated by the Level3 flags and sending the group's fourth stage.
	 */
	private class ShengJiButton4OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!CommonUtils.isFastDoubleClick()) {
            	CommonUtils.RandomQuestion(ShengJiLevelActivity.this);
            	CommonUtils.SoundClick(ShengJiLevelActivity.this);
        		Animation animatin = AnimationUtils.loadAnimation(ShengJiLevelActivity.this, R.anim.game_button);
            	animatin.setRepeatMode(Animation.REVERSE);
            	animatin.setAnimationListener(new Animation.AnimationListener(){
            		@Override
            		public void onAnimationStart(Animation animation) {
            		}
            		@Override
        			public void onAnimationEnd(Animation animation) {
            			// As in the other gated listeners, only the row matching mShengJiKey can
            			// pass; e.g. key 7 needs isShengJi7Level3Open().
            			if(mShengJiKey == 1&&PreferencesManager.getInstance().isShengJi1Level3Open()||
            					mShengJiKey == 2&&PreferencesManager.getInstance().isShengJi2Level3Open()||
            					mShengJiKey == 3&&PreferencesManager.getInstance().isShengJi3Level3Open()||
            					mShengJiKey == 4&&PreferencesManager.getInstance().isShengJi4Level3Open()||
            					mShengJiKey == 5&&PreferencesManager.getInstance().isShengJi5Level3Open()||
            					mShengJiKey == 6&&PreferencesManager.getInstance().isShengJi6Level3Open()||
            					mShengJiKey == 7&&PreferencesManager.getInstance().isShengJi7Level3Open()||
            					mShengJiKey == 8&&PreferencesManager.getInstance().isShengJi8Level3Open()||
            					mShengJiKey == 9&&PreferencesManager.getInstance().isShengJi9Level3Open()||
            					mShengJiKey == 10&&PreferencesManager.getInstance().isShengJi10Level3Open()){
				            	Intent intent = new  Intent(ShengJiLevelActivity.this,ShengJiPkActivity.class); 
				            	Bundle mbundle = new Bundle();
				            	// Stage (key-1)*6+4, e.g. key 3 gives 16.
				            	mbundle.putInt("stagekey", ((mShengJiKey-1)*6)+4);
				            	mbundle.putInt("shengJikey", mShengJiKey);
				            	intent.putExtras(mbundle);
				            	startActivity(intent); 
				            	ShengJiLevelActivity.this.finish();
				            	ShengJiLevelActivity.this.overridePendingTransition(
				            			R.anim.zoomin, R.anim.zoomout);
            			}else{
            				CommonUtils.myToast(ShengJiLevelActivity.this, 
            						ShengJiLevelActivity.this.getString(R.string.toash_isopen_text));
            			}
        			}
            		@Override
            		public void onAnimationRepeat(Animation animation) {}
        		});
        		mShengJiButton4.startAnimation(animatin);
        		animatin.start();
            }
        }
	}
	
	/**
	 * Same flow, gated by the Level4 flags and sending the group's fifth stage.
	 */
	private class ShengJiButton5OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!CommonUtils.isFastDoubleClick()) {
            	CommonUtils.RandomQuestion(ShengJiLevelActivity.this);
            	CommonUtils.SoundClick(ShengJiLevelActivity.this);
        		Animation animatin = AnimationUtils.loadAnimation(ShengJiLevelActivity.this, R.anim.game_button);
            	animatin.setRepeatMode(Animation.REVERSE);
            	animatin.setAnimationListener(new Animation.AnimationListener(){
            		@Override
            		public void onAnimationStart(Animation animation) {
            		}
            		@Override
        			public void onAnimationEnd(Animation animation) {
            			// For key 9 the whole test reduces to isShengJi9Level4Open().
            			if(mShengJiKey == 1&&PreferencesManager.getInstance().isShengJi1Level4Open()||
            					mShengJiKey == 2&&PreferencesManager.getInstance().isShengJi2Level4Open()||
            					mShengJiKey == 3&&PreferencesManager.getInstance().isShengJi3Level4Open()||
            					mShengJiKey == 4&&PreferencesManager.getInstance().isShengJi4Level4Open()||
            					mShengJiKey == 5&&PreferencesManager.getInstance().isShengJi5Level4Open()||
            					mShengJiKey == 6&&PreferencesManager.getInstance().isShengJi6Level4Open()||
            					mShengJiKey == 7&&PreferencesManager.getInstance().isShengJi7Level4Open()||
            					mShengJiKey == 8&&PreferencesManager.getInstance().isShengJi8Level4Open()||
            					mShengJiKey == 9&&PreferencesManager.getInstance().isShengJi9Level4Open()||
            					mShengJiKey == 10&&PreferencesManager.getInstance().isShengJi10Level4Open()){
		            			Intent intent = new  Intent(ShengJiLevelActivity.this,ShengJiPkActivity.class); 
		            			Bundle mbundle = new Bundle();
		            			// Stage (key-1)*6+5, e.g. key 5 gives 29.
		            			mbundle.putInt("stagekey", ((mShengJiKey-1)*6)+5);
		            			mbundle.putInt("shengJikey", mShengJiKey);
		            			intent.putExtras(mbundle);
		            			startActivity(intent); 
		            			ShengJiLevelActivity.this.finish();
		            			ShengJiLevelActivity.this.overridePendingTransition(
		            					R.anim.zoomin, R.anim.zoomout);
            			}else{
            				CommonUtils.myToast(ShengJiLevelActivity.this, 
            						ShengJiLevelActivity.this.getString(R.string.toash_isopen_text));
            			}
        			}
        			@Override
        			public void onAnimationRepeat(Animation animation) {}
        		});
        		mShengJiButton5.startAnimation(animatin);
        		animatin.start();
            }
        }
	}
	
	/**
	 * Last stage of the group, gated by the Level5 flags, the highest flag number any group has.
	 */
	private class ShengJiButton6OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!CommonUtils.isFastDoubleClick()) {
            	CommonUtils.RandomQuestion(ShengJiLevelActivity.this);
            	CommonUtils.SoundClick(ShengJiLevelActivity.this);
            	Animation animatin = AnimationUtils.loadAnimation(ShengJiLevelActivity.this, R.anim.game_button);
            	animatin.setRepeatMode(Animation.REVERSE);
            	animatin.setAnimationListener(new Animation.AnimationListener(){
            		@Override
            		public void onAnimationStart(Animation animation) {
            		}
            		@Override
        			public void onAnimationEnd(Animation animation) {
		            	// For key 2 only isShengJi2Level5Open() matters. The same flag gave button
		            	// 6 its stage5 background in initView, but it is read again now.
		            	if(mShengJiKey == 1&&PreferencesManager.getInstance().isShengJi1Level5Open()||
		            			mShengJiKey == 2&&PreferencesManager.getInstance().isShengJi2Level5Open()||
		            			mShengJiKey == 3&&PreferencesManager.getInstance().isShengJi3Level5Open()||
		            			mShengJiKey == 4&&PreferencesManager.getInstance().isShengJi4Level5Open()||
		            			mShengJiKey == 5&&PreferencesManager.getInstance().isShengJi5Level5Open()||
		            			mShengJiKey == 6&&PreferencesManager.getInstance().isShengJi6Level5Open()||
		            			mShengJiKey == 7&&PreferencesManager.getInstance().isShengJi7Level5Open()||
		            			mShengJiKey == 8&&PreferencesManager.getInstance().isShengJi8Level5Open()||
		            			mShengJiKey == 9&&PreferencesManager.getInstance().isShengJi9Level5Open()||
		            			mShengJiKey == 10&&PreferencesManager.getInstance().isShengJi10Level5Open()){
		            		Intent intent = new  Intent(ShengJiLevelActivity.this,ShengJiPkActivity.class); 
		            		Bundle mbundle = new Bundle();
		            		// Stage (key-1)*6+6, e.g. key 10 gives 60, the highest stage number
		            		// this screen can send.
		            		mbundle.putInt("stagekey", ((mShengJiKey-1)*6)+6);
		            		mbundle.putInt("shengJikey", mShengJiKey);
		            		intent.putExtras(mbundle);
		            		
		            		startActivity(intent); 
		            		// Same finish and transition order as the other buttons, so the zoom
		            		// transition replaces the default one here too.
		            		ShengJiLevelActivity.this.finish();
		            		ShengJiLevelActivity.this.overridePendingTransition(
		            				R.anim.zoomin, R.anim.zoomout);
            			}else{
            				// Locked: stays on this screen, with the other buttons still usable.
            				CommonUtils.myToast(ShengJiLevelActivity.this, 
            						ShengJiLevelActivity.this.getString(R.string.toash_isopen_text));
            			}
        			}
            		@Override
            		public void onAnimationRepeat(Animation animation) {}
	            });
	            // Starts the press animation on button 6; the lock check and any launch happen
	            // only in onAnimationEnd.
	            mShengJiButton6.startAnimation(animatin);
	            animatin.start();
            }
        }
	}

}
