/*
 * Shows a paged stage-selection screen for a quiz game with twenty-five stages spread over five
 * layouts: six stages on each of the first four pages and one on the last. onCreate runs one-time
 * setup while the application object has no game items, then calls refreshView. refreshView picks
 * a layout from the page string stored by PreferencesManager, binds that page's buttons, marks
 * unlocked buttons and earned stars, and wires the previous and next buttons. Tapping a stage
 * plays a press animation; when it ends, the screen either opens ChallengerActivity with the stage
 * number under "stagekey" and finishes itself, or shows a toast if the stage before it is not
 * open. Previous and next rewrite the stored page number by one and rebuild the view in place.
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
import android.widget.ImageView;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

/**
 * Implements Constants only so that the page constants and the STAGEn_OPEN_YSE flags can be named
 * without qualification. Every gate in this class calls equals on a string returned by
 * PreferencesManager, so those getters must never return null here.
 */
public class SatgeActivity extends Activity implements Constants{
	
	/**
	 * Buttons for stages 1 to 6. initView1 assigns them only while the first page's layout is
	 * shown, so on any other page they still hold the views of an earlier layout or stay null.
	 */
	private Button stageButton1,stageButton2,stageButton3,stageButton4,stageButton5,stageButton6;
	/**
	 * Five star slots for stage 1. initStart1 fills them from the stored star count, and the same
	 * applies to each row of stars below with its own stage number.
	 */
	private ImageView stage1_star1,stage1_star2,stage1_star3,stage1_star4,stage1_star5;
	private ImageView stage2_star1,stage2_star2,stage2_star3,stage2_star4,stage2_star5;
	private ImageView stage3_star1,stage3_star2,stage3_star3,stage3_star4,stage3_star5;
	private ImageView stage4_star1,stage4_star2,stage4_star3,stage4_star4,stage4_star5;
	private ImageView stage5_star1,stage5_star2,stage5_star3,stage5_star4,stage5_star5;
	private ImageView stage6_star1,stage6_star2,stage6_star3,stage6_star4,stage6_star5;
	
	/**
	 * Buttons for stages 7 to 12, bound by initView2 when the second layout is showing. Like every
	 * per-page field, they are valid only while their own page is on screen.
	 */
	private Button stageButton7,stageButton8,stageButton9,stageButton10,stageButton11,stageButton12;
	private ImageView stage7_star1,stage7_star2,stage7_star3,stage7_star4,stage7_star5;
	private ImageView stage8_star1,stage8_star2,stage8_star3,stage8_star4,stage8_star5;
	private ImageView stage9_star1,stage9_star2,stage9_star3,stage9_star4,stage9_star5;
	private ImageView stage10_star1,stage10_star2,stage10_star3,stage10_star4,stage10_star5;
	private ImageView stage11_star1,stage11_star2,stage11_star3,stage11_star4,stage11_star5;
	private ImageView stage12_star1,stage12_star2,stage12_star3,stage12_star4,stage12_star5;
	
	/**
	 * Buttons for stages 13 to 18, found by initView3 in the third layout.
	 */
	private Button stageButton13,stageButton14,stageButton15,stageButton16,stageButton17,stageButton18;
	private ImageView stage13_star1,stage13_star2,stage13_star3,stage13_star4,stage13_star5;
	private ImageView stage14_star1,stage14_star2,stage14_star3,stage14_star4,stage14_star5;
	private ImageView stage15_star1,stage15_star2,stage15_star3,stage15_star4,stage15_star5;
	private ImageView stage16_star1,stage16_star2,stage16_star3,stage16_star4,stage16_star5;
	private ImageView stage17_star1,stage17_star2,stage17_star3,stage17_star4,stage17_star5;
	private ImageView stage18_star1,stage18_star2,stage18_star3,stage18_star4,stage18_star5;
	
	/**
	 * Buttons for stages 19 to 24, found by initView4 in the fourth layout.
	 */
	private Button stageButton19,stageButton20,stageButton21,stageButton22,stageButton23,stageButton24;
	private ImageView stage19_star1,stage19_star2,stage19_star3,stage19_star4,stage19_star5;
	private ImageView stage20_star1,stage20_star2,stage20_star3,stage20_star4,stage20_star5;
	private ImageView stage21_star1,stage21_star2,stage21_star3,stage21_star4,stage21_star5;
	private ImageView stage22_star1,stage22_star2,stage22_star3,stage22_star4,stage22_star5;
	private ImageView stage23_star1,stage23_star2,stage23_star3,stage23_star4,stage23_star5;
	private ImageView stage24_star1,stage24_star2,stage24_star3,stage24_star4,stage24_star5;
	
	/**
	 * The last page holds a single stage, so stage 25 has one button and one row of five stars.
	 */
	private Button stageButton25;
	private ImageView stage25_star1,stage25_star2,stage25_star3,stage25_star4,stage25_star5;
	
	/**上一个*/
	private Button previousButton;
	/**下一个*/
	private Button nextButton;
	
	/**
	 * Application subclass, cast in onCreate. It holds the game-item data that decides whether
	 * first-run setup runs, and the question counter that onResume zeroes.
	 */
	private FengKuangDaTi mApp;
	
	/**
	 * Runs after onCreate and again every time the screen comes back to the foreground. mApp is
	 * always assigned by then, because onCreate comes before the first onResume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		CommonUtils.MainPlayerStart(this);
		// The question counter lives on the shared application object, so zeroing it here means it
		// reads 0 whenever the stage list is visible, whichever stage is chosen next.
		mApp.setQuestionCount(0);
	}
	
	/**
	 * Pairs with MainPlayerStart in onResume. It runs whenever the screen leaves the foreground,
	 * including right after a stage tap calls finish.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		CommonUtils.MainPlayerPause(this);
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	// Android requires requestWindowFeature before any content view is set. refreshView calls
    	// setContentView further down this method, so this call has to stay ahead of it.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	// Hides the status bar so the stage grid fills the whole screen. Like the feature request,
    	// this is set before any layout is inflated.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	super.onCreate(savedInstanceState);
		// The cast works only if the manifest names FengKuangDaTi as the application class; any
		// other class would throw ClassCastException here.
		mApp = (FengKuangDaTi) getApplication();
		// Treats null game items as the sign that process-wide setup has not run yet. The five
		// initialisers below therefore run on a fresh application object and are skipped on later
		// creations, once something has filled the game items. The two calls after this block run
		// on every creation, including the one that follows each return from a stage.
		if(mApp.getmGameItems() == null){
			/**初始化应用推荐*/
			CommonUtils.initAppOffer(SatgeActivity.this);
			/**初始化配置文件*/
			PreferencesManager.initLocalFile(SatgeActivity.this);
			/**初始化音效*/
			CommonUtils.initSound(SatgeActivity.this);
			/**初始化游戏背景音乐*/
			CommonUtils.initMainMedia(SatgeActivity.this);
			/**打开题库*/
			CommonUtils.loadData(SatgeActivity.this);
		}
        /**统计当前挑战人数*/
        CommonUtils.AnswerCount(SatgeActivity.this);
        /**随机排序答案*/
        CommonUtils.RandomAnswer(SatgeActivity.this);
		/**加载View..*/
		refreshView();
	}
	/**
	 * Inflates one of five layouts by comparing the stored page string with Stage_Main,
	 * Stage_Main_TWO, Stage_Main_THREE, Stage_Main_FORM and Stage_Main_FIVE, in that order. It
	 * then binds that page's buttons and stars. Each call replaces the whole content view, so
	 * fields for the page just left point at detached views. If the stored string matches none of
	 * the five constants, nothing is inflated and no field is reassigned.
	 */
	private void refreshView(){
		// The getter is called again for each comparison, so a value that matches no page is read
		// five times before refreshView gives up.
		if(PreferencesManager.getInstance().isStageMain().equals(Stage_Main)){
	        // First page: stages 1 to 6 plus the shared previous and next buttons.
	        setContentView(R.layout.stage_main);
			initView1();
			initStart1();
			// Runs after initView1 so that previousButton already refers to this layout's button.
			// Hiding it before binding would act on the old page's view, or on null on a first
			// launch.
			previousButton.setVisibility(View.INVISIBLE);
		}else if(PreferencesManager.getInstance().isStageMain().equals(Stage_Main_TWO)){
	        // Second page: stages 7 to 12. Both navigation buttons keep the visibility set in the
	        // layout.
	        setContentView(R.layout.stage_main1);
			initView2();
			initStart2();
		}else if(PreferencesManager.getInstance().isStageMain().equals(Stage_Main_THREE)){
	        // Third page: stages 13 to 18.
	        setContentView(R.layout.stage_main2);
			initView3();
			initStart3();
		}else if(PreferencesManager.getInstance().isStageMain().equals(Stage_Main_FORM)){
	        // Fourth page: stages 19 to 24.
	        setContentView(R.layout.stage_main3);
			initView4();
			initStart4();
		}else if(PreferencesManager.getInstance().isStageMain().equals(Stage_Main_FIVE)){
			// Fifth and last page, which holds only stage 25.
			setContentView(R.layout.stage_main4);
			initView5();
			initStart5();
			// There is no page after this one, so next is hidden once initView5 has bound it to
			// this layout.
			nextButton.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Binds buttons 1 to 6, each to its own listener class, then does the same for the navigation
	 * buttons and colours unlocked stages. The order matters: setIsPass1 calls methods on the
	 * buttons, so they must be found first.
	 */
	private void initView1(){
		stageButton1 = (Button) findViewById(R.id.stageButton1);
		stageButton1.setOnClickListener(new stageButton1OnClickListener());
		stageButton2 = (Button) findViewById(R.id.stageButton2);
		stageButton2.setOnClickListener(new stageButton2OnClickListener());
		stageButton3 = (Button) findViewById(R.id.stageButton3);
		stageButton3.setOnClickListener(new stageButton3OnClickListener());
		stageButton4 = (Button) findViewById(R.id.stageButton4);
		stageButton4.setOnClickListener(new stageButton4OnClickListener());
		stageButton5 = (Button) findViewById(R.id.stageButton5);
		stageButton5.setOnClickListener(new stageButton5OnClickListener());
		stageButton6 = (Button) findViewById(R.id.stageButton6);
		stageButton6.setOnClickListener(new stageButton6OnClickListener());
		
		// Every page layout has its own previous and next views. Each initView method must
		// therefore look them up again and attach fresh listeners, or the new page's buttons would
		// not respond.
		previousButton = (Button) findViewById(R.id.previousButton);
		previousButton.setOnClickListener(new PreviousButtonOnClickListener());
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(new NextButtonOnClickListener());
		
		// Runs last so that every button it may repaint is already bound.
		setIsPass1();
	}
	/**页面背景处理*/
	private void setIsPass1(){
		// A button gets the stage5 background when the stage before it is open. For example, stage
		// 3's button is repainted when isStage2Open equals STAGE2_OPEN_YSE. This matches the check
		// its click listener makes, so the look and the behaviour agree. Stage 1's button is never
		// repainted, and a locked button keeps whatever background the layout gives it.
		if(PreferencesManager.getInstance().isStage1Open().equals(STAGE1_OPEN_YSE)){
			stageButton2.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage2Open().equals(STAGE2_OPEN_YSE)){
			stageButton3.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage3Open().equals(STAGE3_OPEN_YSE)){
			stageButton4.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage4Open().equals(STAGE4_OPEN_YSE)){
			stageButton5.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage5Open().equals(STAGE5_OPEN_YSE)){
			stageButton6.setBackgroundResource(R.drawable.stage5);}
	}
    /**第一关始终开放*/
    private class stageButton1OnClickListener implements View.OnClickListener {
        /**
         * Stage 1 has no open-flag check, so setIsPass1 never repaints its button. After the
         * animation it always moves on to ChallengerActivity.
         */
        public void onClick(View v) {
     	   // When isFastDoubleClick reports true, the tap does nothing at all: no animation, no
     	   // sound and no navigation.
     	   if(!CommonUtils.isFastDoubleClick()){
     	   // A fresh animation object for each accepted tap, so each tap gets its own end
     	   // callback.
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   // REVERSE has an effect only if game_button sets a repeat count; in that case each
     	   // repeat plays backwards instead of restarting.
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   // All the work waits for onAnimationEnd, so navigation happens once the press effect
     	   // has finished, not at the moment of the touch.
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // CommonUtils.Challenger is called only when the count stored for stage 1 is
     		   // exactly zero; any other value goes straight to the click sound.
     		   if(PreferencesManager.getInstance().getChallenger1List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       // The click sound plays after the Challenger check and before the new activity
     		       // starts.
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                   Bundle mbundle = new Bundle();
                   // The stage number travels as an int extra under the key "stagekey". Whatever
                   // reads it must use the same key and the same type.
                   mbundle.putInt("stagekey", 1);
                   intent.putExtras(mbundle);
                   startActivity(intent);
                   // overridePendingTransition must come right after startActivity or finish to
                   // replace the default transition with the zoomin and zoomout animations.
                   overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                   // Finishing takes this screen off the back stack under the challenge. Showing
                   // the stage list again therefore creates a new instance, which re-reads
                   // progress in onCreate.
                   finish();
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   // The tapped button itself is animated, so the press effect appears on the stage the
     	   // player chose.
     	   stageButton1.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 2 opens only when isStage1Open equals STAGE1_OPEN_YSE. Otherwise the toast
     * toash_isopen_text is shown and the page stays put. The animation, Challenger check and sound
     * run in both cases.
     */
    private class stageButton2OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // This check comes before the open check, so it uses stage 2's own count even when
     		   // stage 2 turns out to be locked.
     		   if(PreferencesManager.getInstance().getChallenger2List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   // This is the same flag that setIsPass1 uses to repaint button 2, so an
                   // unlocked-looking button always passes this check.
                   if(PreferencesManager.getInstance().isStage1Open().equals(STAGE1_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Stage 2's key value, which sends the challenge to the second stage.
                       mbundle.putInt("stagekey", 2);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked path: no activity starts and finish is not called, so the player
                       // can pick another stage straight away.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton2.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 3 opens only when isStage2Open equals STAGE2_OPEN_YSE. Each listener from here to
     * stage 25 follows this pattern: stage N is gated by the open flag of stage N-1.
     */
    private class stageButton3OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 3's count. Zero triggers CommonUtils.Challenger before the sound,
     		   // whatever the outcome of the open check.
     		   if(PreferencesManager.getInstance().getChallenger3List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   // For example, if stage 2's flag holds any value other than STAGE2_OPEN_YSE,
                   // this falls through to the toast even though the button was tapped and
                   // animated.
                   if(PreferencesManager.getInstance().isStage2Open().equals(STAGE2_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Passes 3, matching this button's place as the third stage.
                       mbundle.putInt("stagekey", 3);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   // The animation is attached to stageButton3. Its listener is this instance's anonymous
     	   // class, so rapid taps that get past the double-click guard each schedule their own
     	   // navigation.
     	   stageButton3.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 4, gated by isStage3Open against STAGE3_OPEN_YSE, the same pair setIsPass1 uses for
     * button 4's background.
     */
    private class stageButton4OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Uses getChallenger4List, so each stage keeps its own count. The zero test is
     		   // exact: negative or positive values both skip the call.
     		   if(PreferencesManager.getInstance().getChallenger4List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage3Open().equals(STAGE3_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 4 under "stagekey".
                       mbundle.putInt("stagekey", 4);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked stage 4 shows the same shared toast text as every other locked
                       // stage; the message does not name the stage.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton4.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 5, opened when isStage4Open equals STAGE4_OPEN_YSE.
     */
    private class stageButton5OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 5's count decides whether CommonUtils.Challenger runs. The call happens
     		   // even on the locked path, before the toast.
     		   if(PreferencesManager.getInstance().getChallenger5List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage4Open().equals(STAGE4_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 5 under "stagekey".
                       mbundle.putInt("stagekey", 5);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       // Runs only on the unlocked path; on the locked path this activity stays
                       // alive and its listeners stay attached.
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton5.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 6, the last on the first page, opened by stage 5's flag. Stage 7 sits on the next
     * layout, reached through the next button.
     */
    private class stageButton6OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 6's count for the zero test before playing the sound.
     		   if(PreferencesManager.getInstance().getChallenger6List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   // Same check as the one that makes setIsPass1 give button 6 the stage5
                   // background.
                   if(PreferencesManager.getInstance().isStage5Open().equals(STAGE5_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 6 under "stagekey".
                       mbundle.putInt("stagekey", 6);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton6.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
	/**
	 * Binds the second page: buttons 7 to 12, then the shared previous and next buttons, then
	 * setIsPass2. As on the first page, buttons must be found before setIsPass2 repaints them.
	 */
	private void initView2(){
		stageButton7 = (Button) findViewById(R.id.stageButton7);
		stageButton7.setOnClickListener(new stageButton7OnClickListener());
		stageButton8 = (Button) findViewById(R.id.stageButton8);
		stageButton8.setOnClickListener(new stageButton8OnClickListener());
		stageButton9 = (Button) findViewById(R.id.stageButton9);
		stageButton9.setOnClickListener(new stageButton9OnClickListener());
		stageButton10 = (Button) findViewById(R.id.stageButton10);
		stageButton10.setOnClickListener(new stageButton10OnClickListener());
		stageButton11 = (Button) findViewById(R.id.stageButton11);
		stageButton11.setOnClickListener(new stageButton11OnClickListener());
		stageButton12 = (Button) findViewById(R.id.stageButton12);
		stageButton12.setOnClickListener(new stageButton12OnClickListener());
		
		// These lookups reassign the same fields used on every page; the previous and next
		// listeners act on whatever these fields hold after refreshView.
		previousButton = (Button) findViewById(R.id.previousButton);
		previousButton.setOnClickListener(new PreviousButtonOnClickListener());
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(new NextButtonOnClickListener());
		
		// Called last because it calls methods on stageButton7 to stageButton12.
		setIsPass2();
	}
	private void setIsPass2(){
		// Stage 7 is the first on this page, but its unlock still depends on stage 6 from the
		// first page. For example, once isStage6Open equals STAGE6_OPEN_YSE, button 7 gets the
		// stage5 background.
		if(PreferencesManager.getInstance().isStage6Open().equals(STAGE6_OPEN_YSE)){
			stageButton7.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage7Open().equals(STAGE7_OPEN_YSE)){
			stageButton8.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage8Open().equals(STAGE8_OPEN_YSE)){
			stageButton9.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage9Open().equals(STAGE9_OPEN_YSE)){
			stageButton10.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage10Open().equals(STAGE10_OPEN_YSE)){
			stageButton11.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage11Open().equals(STAGE11_OPEN_YSE)){
			stageButton12.setBackgroundResource(R.drawable.stage5);}
	}
    /**
     * Stage 7 opens when isStage6Open equals STAGE6_OPEN_YSE, which crosses the page boundary: the
     * flag belongs to the last stage on the first page.
     */
    private class stageButton7OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 7's count; zero triggers CommonUtils.Challenger before anything else in the
     		   // end callback.
     		   if(PreferencesManager.getInstance().getChallenger7List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage6Open().equals(STAGE6_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 7 under "stagekey".
                       mbundle.putInt("stagekey", 7);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // A locked stage 7 leaves the second page on screen and shows the shared
                       // not-open toast.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton7.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 8 opens when isStage7Open equals STAGE7_OPEN_YSE.
     */
    private class stageButton8OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Uses getChallenger8List. The check runs each time the animation ends, so a stage
     		   // whose count stays zero calls Challenger on every tap.
     		   if(PreferencesManager.getInstance().getChallenger8List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage7Open().equals(STAGE7_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 8 under "stagekey".
                       mbundle.putInt("stagekey", 8);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       // Only the unlocked path finishes this screen.
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton8.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 9 opens when isStage8Open equals STAGE8_OPEN_YSE.
     */
    private class stageButton9OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 9's count; only a value of exactly zero triggers
     		   // CommonUtils.Challenger.
     		   if(PreferencesManager.getInstance().getChallenger9List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage8Open().equals(STAGE8_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 9 under "stagekey".
                       mbundle.putInt("stagekey", 9);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   // Animates button 9. The navigation decision is made only when this animation ends, not
     	   // when the tap arrives.
     	   stageButton9.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 10 opens when isStage9Open equals STAGE9_OPEN_YSE.
     */
    private class stageButton10OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 10's count drives the Challenger call, independent of whether the stage is
     		   // open.
     		   if(PreferencesManager.getInstance().getChallenger10List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   // Gate for stage 10: for example, STAGE9_OPEN_YSE stored for stage 9 lets this
                   // branch start the challenge with key 10.
                   if(PreferencesManager.getInstance().isStage9Open().equals(STAGE9_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 10 under "stagekey".
                       mbundle.putInt("stagekey", 10);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton10.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 11 opens when isStage10Open equals STAGE10_OPEN_YSE.
     */
    private class stageButton11OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 11's count; zero triggers CommonUtils.Challenger before the sound.
     		   if(PreferencesManager.getInstance().getChallenger11List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage10Open().equals(STAGE10_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 11 under "stagekey".
                       mbundle.putInt("stagekey", 11);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked stage 11 shows the shared toast and keeps the page in place.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton11.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 12, the last on the second page, opens when isStage11Open equals STAGE11_OPEN_YSE.
     */
    private class stageButton12OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 12's count for the zero test.
     		   if(PreferencesManager.getInstance().getChallenger12List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage11Open().equals(STAGE11_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 12 under "stagekey".
                       mbundle.putInt("stagekey", 12);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   // Animates button 12; the second page stays on screen until the animation ends and the
     	   // open check passes.
     	   stageButton12.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
	/**
	 * Binds the third page: buttons 13 to 18, then the navigation buttons, then setIsPass3, in the
	 * same order and for the same reason as on the earlier pages.
	 */
	private void initView3(){
		stageButton13 = (Button) findViewById(R.id.stageButton13);
		stageButton13.setOnClickListener(new stageButton13OnClickListener());
		stageButton14 = (Button) findViewById(R.id.stageButton14);
		stageButton14.setOnClickListener(new stageButton14OnClickListener());
		stageButton15 = (Button) findViewById(R.id.stageButton15);
		stageButton15.setOnClickListener(new stageButton15OnClickListener());
		stageButton16 = (Button) findViewById(R.id.stageButton16);
		stageButton16.setOnClickListener(new stageButton16OnClickListener());
		stageButton17 = (Button) findViewById(R.id.stageButton17);
		stageButton17.setOnClickListener(new stageButton17OnClickListener());
		stageButton18 = (Button) findViewById(R.id.stageButton18);
		stageButton18.setOnClickListener(new stageButton18OnClickListener());
		
		// The third layout brings its own navigation views, so they are looked up and given fresh
		// listeners again.
		previousButton = (Button) findViewById(R.id.previousButton);
		previousButton.setOnClickListener(new PreviousButtonOnClickListener());
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(new NextButtonOnClickListener());
		
		setIsPass3();
	}
	private void setIsPass3(){
		// Button 13 follows stage 12's flag across the page boundary. Each later button follows
		// the flag of the stage numbered one below it, up to button 18, which follows stage 17.
		if(PreferencesManager.getInstance().isStage12Open().equals(STAGE12_OPEN_YSE)){
			stageButton13.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage13Open().equals(STAGE13_OPEN_YSE)){
			stageButton14.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage14Open().equals(STAGE14_OPEN_YSE)){
			stageButton15.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage15Open().equals(STAGE15_OPEN_YSE)){
			stageButton16.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage16Open().equals(STAGE16_OPEN_YSE)){
			stageButton17.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage17Open().equals(STAGE17_OPEN_YSE)){
			stageButton18.setBackgroundResource(R.drawable.stage5);}
	}
    /**
     * Stage 13 opens when isStage12Open equals STAGE12_OPEN_YSE, the flag of the last stage on the
     * second page.
     */
    private class stageButton13OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 13's count; zero triggers CommonUtils.Challenger on both the locked and the
     		   // unlocked path.
     		   if(PreferencesManager.getInstance().getChallenger13List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage12Open().equals(STAGE12_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 13 under "stagekey".
                       mbundle.putInt("stagekey", 13);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton13.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 14 opens when isStage13Open equals STAGE13_OPEN_YSE.
     */
    private class stageButton14OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 14's count for the zero test.
     		   if(PreferencesManager.getInstance().getChallenger14List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage13Open().equals(STAGE13_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 14 under "stagekey".
                       mbundle.putInt("stagekey", 14);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked stage 14 shows the shared toast; no activity is started.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton14.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 15 opens when isStage14Open equals STAGE14_OPEN_YSE.
     */
    private class stageButton15OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 15's count decides whether CommonUtils.Challenger runs.
     		   if(PreferencesManager.getInstance().getChallenger15List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage14Open().equals(STAGE14_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 15 under "stagekey".
                       mbundle.putInt("stagekey", 15);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton15.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 16 opens when isStage15Open equals STAGE15_OPEN_YSE.
     */
    private class stageButton16OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 16's count; only exactly zero triggers the call.
     		   if(PreferencesManager.getInstance().getChallenger16List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage15Open().equals(STAGE15_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 16 under "stagekey".
                       mbundle.putInt("stagekey", 16);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked stage 16 keeps the third page on screen.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton16.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 17 opens when isStage16Open equals STAGE16_OPEN_YSE.
     */
    private class stageButton17OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 17's count for the zero test.
     		   if(PreferencesManager.getInstance().getChallenger17List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage16Open().equals(STAGE16_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 17 under "stagekey".
                       mbundle.putInt("stagekey", 17);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton17.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 18, the last on the third page, opens when isStage17Open equals STAGE17_OPEN_YSE.
     */
    private class stageButton18OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 18's count before the sound plays.
     		   if(PreferencesManager.getInstance().getChallenger18List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage17Open().equals(STAGE17_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 18 under "stagekey".
                       mbundle.putInt("stagekey", 18);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   // Animates button 18; navigation waits for this animation's end callback.
     	   stageButton18.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
	/**
	 * Binds the fourth page: buttons 19 to 24, then the navigation buttons, then setIsPass4.
	 * setIsPass4 needs the buttons already found.
	 */
	private void initView4(){
		stageButton19 = (Button) findViewById(R.id.stageButton19);
		stageButton19.setOnClickListener(new stageButton19OnClickListener());
		stageButton20 = (Button) findViewById(R.id.stageButton20);
		stageButton20.setOnClickListener(new stageButton20OnClickListener());
		stageButton21 = (Button) findViewById(R.id.stageButton21);
		stageButton21.setOnClickListener(new stageButton21OnClickListener());
		stageButton22 = (Button) findViewById(R.id.stageButton22);
		stageButton22.setOnClickListener(new stageButton22OnClickListener());
		stageButton23 = (Button) findViewById(R.id.stageButton23);
		stageButton23.setOnClickListener(new stageButton23OnClickListener());
		stageButton24 = (Button) findViewById(R.id.stageButton24);
		stageButton24.setOnClickListener(new stageButton24OnClickListener());
		
		// Rebinding here points previousButton and nextButton at the fourth layout's views, which
		// the navigation listeners then show or hide.
		previousButton = (Button) findViewById(R.id.previousButton);
		previousButton.setOnClickListener(new PreviousButtonOnClickListener());
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(new NextButtonOnClickListener());
		
		setIsPass4();
	}
	private void setIsPass4(){
		// Button 19 depends on stage 18's flag from the third page. The rest follow the one-below
		// rule up to button 24, which depends on stage 23.
		if(PreferencesManager.getInstance().isStage18Open().equals(STAGE18_OPEN_YSE)){
			stageButton19.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage19Open().equals(STAGE19_OPEN_YSE)){
			stageButton20.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage20Open().equals(STAGE20_OPEN_YSE)){
			stageButton21.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage21Open().equals(STAGE21_OPEN_YSE)){
			stageButton22.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage22Open().equals(STAGE22_OPEN_YSE)){
			stageButton23.setBackgroundResource(R.drawable.stage5);}
		if(PreferencesManager.getInstance().isStage23Open().equals(STAGE23_OPEN_YSE)){
			stageButton24.setBackgroundResource(R.drawable.stage5);}
	}
    /**
     * Stage 19 opens when isStage18Open equals STAGE18_OPEN_YSE, the last stage of the third page.
     */
    private class stageButton19OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 19's count; zero triggers CommonUtils.Challenger whether or not the stage
     		   // is open.
     		   if(PreferencesManager.getInstance().getChallenger19List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage18Open().equals(STAGE18_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 19 under "stagekey".
                       mbundle.putInt("stagekey", 19);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton19.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 20 opens when isStage19Open equals STAGE19_OPEN_YSE.
     */
    private class stageButton20OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 20's count for the zero test.
     		   if(PreferencesManager.getInstance().getChallenger20List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage19Open().equals(STAGE19_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 20 under "stagekey".
                       mbundle.putInt("stagekey", 20);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked stage 20 shows the shared toast and stays on the fourth page.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton20.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 21 opens when isStage20Open equals STAGE20_OPEN_YSE.
     */
    private class stageButton21OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 21's count decides the Challenger call.
     		   if(PreferencesManager.getInstance().getChallenger21List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage20Open().equals(STAGE20_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 21 under "stagekey".
                       mbundle.putInt("stagekey", 21);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton21.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 22 opens when isStage21Open equals STAGE21_OPEN_YSE.
     */
    private class stageButton22OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 22's count; any nonzero value skips the call.
     		   if(PreferencesManager.getInstance().getChallenger22List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage21Open().equals(STAGE21_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 22 under "stagekey".
                       mbundle.putInt("stagekey", 22);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked stage 22 does not finish the activity.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton22.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 23 opens when isStage22Open equals STAGE22_OPEN_YSE.
     */
    private class stageButton23OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 23's count for the zero test.
     		   if(PreferencesManager.getInstance().getChallenger23List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage22Open().equals(STAGE22_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 23 under "stagekey".
                       mbundle.putInt("stagekey", 23);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton23.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
    /**
     * Stage 24, the last on the fourth page, opens when isStage23Open equals STAGE23_OPEN_YSE.
     */
    private class stageButton24OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Reads stage 24's count before the sound.
     		   if(PreferencesManager.getInstance().getChallenger24List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage23Open().equals(STAGE23_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 24 under "stagekey".
                       mbundle.putInt("stagekey", 24);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   // Animates button 24; the open check happens only when the animation ends.
     	   stageButton24.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
	/**
	 * Binds the last page: the single stage 25 button, the navigation buttons, then setIsPass5.
	 * nextButton is still looked up and given a listener here, even though refreshView hides it
	 * straight after on this page.
	 */
	private void initView5(){
		stageButton25 = (Button) findViewById(R.id.stageButton25);
		stageButton25.setOnClickListener(new stageButton25OnClickListener());
		
		// As on every page, the navigation views of this layout replace the ones held before.
		previousButton = (Button) findViewById(R.id.previousButton);
		previousButton.setOnClickListener(new PreviousButtonOnClickListener());
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(new NextButtonOnClickListener());
		
		setIsPass5();
	}
	private void setIsPass5(){
		// The only stage on this page depends on stage 24's flag from the fourth page.
		if(PreferencesManager.getInstance().isStage24Open().equals(STAGE24_OPEN_YSE)){
			stageButton25.setBackgroundResource(R.drawable.stage5);}
	}
    /**
     * Stage 25 opens when isStage24Open equals STAGE24_OPEN_YSE. Its button and its gate read the
     * same flag.
     */
    private class stageButton25OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
     	   if(!CommonUtils.isFastDoubleClick()){
     	   Animation animatin = AnimationUtils.loadAnimation(SatgeActivity.this, R.anim.game_button);
     	   animatin.setRepeatMode(Animation.REVERSE);
     	   animatin.setAnimationListener(new AnimationListener() {
     		@Override
     		public void onAnimationStart(Animation animation) {}
     		 @Override
     		public void onAnimationEnd(Animation animation) {
     		   // Stage 25's count; zero triggers CommonUtils.Challenger before the sound.
     		   if(PreferencesManager.getInstance().getChallenger25List(SatgeActivity.this) == 0){
	     	          CommonUtils.Challenger(SatgeActivity.this);
	     	   }
     		       CommonUtils.SoundClick(SatgeActivity.this);
                   if(PreferencesManager.getInstance().isStage24Open().equals(STAGE24_OPEN_YSE)){
                       Intent intent = new Intent(SatgeActivity.this,ChallengerActivity.class);
                       Bundle mbundle = new Bundle();
                       // Sends 25, the highest stage number on any page.
                       mbundle.putInt("stagekey", 25);
                       intent.putExtras(mbundle);
                       startActivity(intent);
                       overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                       finish();
                   }else{
                       // Locked stage 25 shows the shared toast and keeps the last page on screen.
                       CommonUtils.myToast(SatgeActivity.this, getString(R.string.toash_isopen_text));
                   }
     		}
     		 @Override
     		public void onAnimationRepeat(Animation animation) {}});
     	   stageButton25.startAnimation(animatin);
     	   animatin.start();
     	   }
        }
    }
	/**页面背景处理*/
	private void initStart1(){
		// Finds stage 1's five star views in the freshly inflated first layout, then lights a
		// prefix of them from isT1Start. A stored "1" to "5" lights that many slots from the left
		// with stage_star. Any other string, such as "0" or "03", matches no branch and leaves all
		// five as the layout draws them. The comparison is exact string equality, so surrounding
		// spaces also light nothing.
		stage1_star1 = (ImageView) findViewById(R.id.stage1_star1);
		stage1_star2 = (ImageView) findViewById(R.id.stage1_star2);
		stage1_star3 = (ImageView) findViewById(R.id.stage1_star3);
		stage1_star4 = (ImageView) findViewById(R.id.stage1_star4);
		stage1_star5 = (ImageView) findViewById(R.id.stage1_star5);
		// Each branch sets the full prefix rather than adding one star. For example, "3" sets
		// slots 1, 2 and 3, while slots 4 and 5 keep the layout background.
		if(PreferencesManager.getInstance().isT1Start().equals("1")){
			stage1_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT1Start().equals("2")){
			stage1_star1.setBackgroundResource(R.drawable.stage_star);
			stage1_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT1Start().equals("3")){
			stage1_star1.setBackgroundResource(R.drawable.stage_star);
			stage1_star2.setBackgroundResource(R.drawable.stage_star);
			stage1_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT1Start().equals("4")){
			stage1_star1.setBackgroundResource(R.drawable.stage_star);
			stage1_star2.setBackgroundResource(R.drawable.stage_star);
			stage1_star3.setBackgroundResource(R.drawable.stage_star);
			stage1_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT1Start().equals("5")){
			stage1_star1.setBackgroundResource(R.drawable.stage_star);
			stage1_star2.setBackgroundResource(R.drawable.stage_star);
			stage1_star3.setBackgroundResource(R.drawable.stage_star);
			stage1_star4.setBackgroundResource(R.drawable.stage_star);
			stage1_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 2's row. isT2Start is compared in the same way: for example, "2" lights slots 1
		// and 2 only.
		stage2_star1 = (ImageView) findViewById(R.id.stage2_star1);
		stage2_star2 = (ImageView) findViewById(R.id.stage2_star2);
		stage2_star3 = (ImageView) findViewById(R.id.stage2_star3);
		stage2_star4 = (ImageView) findViewById(R.id.stage2_star4);
		stage2_star5 = (ImageView) findViewById(R.id.stage2_star5);
		// The getter is called again for each failed comparison, so a value such as "5" is read
		// five times before its branch runs.
		if(PreferencesManager.getInstance().isT2Start().equals("1")){
			stage2_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT2Start().equals("2")){
			stage2_star1.setBackgroundResource(R.drawable.stage_star);
			stage2_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT2Start().equals("3")){
			stage2_star1.setBackgroundResource(R.drawable.stage_star);
			stage2_star2.setBackgroundResource(R.drawable.stage_star);
			stage2_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT2Start().equals("4")){
			stage2_star1.setBackgroundResource(R.drawable.stage_star);
			stage2_star2.setBackgroundResource(R.drawable.stage_star);
			stage2_star3.setBackgroundResource(R.drawable.stage_star);
			stage2_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT2Start().equals("5")){
			stage2_star1.setBackgroundResource(R.drawable.stage_star);
			stage2_star2.setBackgroundResource(R.drawable.stage_star);
			stage2_star3.setBackgroundResource(R.drawable.stage_star);
			stage2_star4.setBackgroundResource(R.drawable.stage_star);
			stage2_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 3's row. A stored "4" lights slots 1 to 4 and leaves slot 5 unchanged.
		stage3_star1 = (ImageView) findViewById(R.id.stage3_star1);
		stage3_star2 = (ImageView) findViewById(R.id.stage3_star2);
		stage3_star3 = (ImageView) findViewById(R.id.stage3_star3);
		stage3_star4 = (ImageView) findViewById(R.id.stage3_star4);
		stage3_star5 = (ImageView) findViewById(R.id.stage3_star5);
		if(PreferencesManager.getInstance().isT3Start().equals("1")){
			stage3_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT3Start().equals("2")){
			stage3_star1.setBackgroundResource(R.drawable.stage_star);
			stage3_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT3Start().equals("3")){
			stage3_star1.setBackgroundResource(R.drawable.stage_star);
			stage3_star2.setBackgroundResource(R.drawable.stage_star);
			stage3_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT3Start().equals("4")){
			stage3_star1.setBackgroundResource(R.drawable.stage_star);
			stage3_star2.setBackgroundResource(R.drawable.stage_star);
			stage3_star3.setBackgroundResource(R.drawable.stage_star);
			stage3_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT3Start().equals("5")){
			stage3_star1.setBackgroundResource(R.drawable.stage_star);
			stage3_star2.setBackgroundResource(R.drawable.stage_star);
			stage3_star3.setBackgroundResource(R.drawable.stage_star);
			stage3_star4.setBackgroundResource(R.drawable.stage_star);
			stage3_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 4's row, driven by isT4Start.
		stage4_star1 = (ImageView) findViewById(R.id.stage4_star1);
		stage4_star2 = (ImageView) findViewById(R.id.stage4_star2);
		stage4_star3 = (ImageView) findViewById(R.id.stage4_star3);
		stage4_star4 = (ImageView) findViewById(R.id.stage4_star4);
		stage4_star5 = (ImageView) findViewById(R.id.stage4_star5);
		if(PreferencesManager.getInstance().isT4Start().equals("1")){
			stage4_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT4Start().equals("2")){
			stage4_star1.setBackgroundResource(R.drawable.stage_star);
			stage4_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT4Start().equals("3")){
			stage4_star1.setBackgroundResource(R.drawable.stage_star);
			stage4_star2.setBackgroundResource(R.drawable.stage_star);
			stage4_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT4Start().equals("4")){
			stage4_star1.setBackgroundResource(R.drawable.stage_star);
			stage4_star2.setBackgroundResource(R.drawable.stage_star);
			stage4_star3.setBackgroundResource(R.drawable.stage_star);
			stage4_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT4Start().equals("5")){
			stage4_star1.setBackgroundResource(R.drawable.stage_star);
			stage4_star2.setBackgroundResource(R.drawable.stage_star);
			stage4_star3.setBackgroundResource(R.drawable.stage_star);
			stage4_star4.setBackgroundResource(R.drawable.stage_star);
			stage4_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 5's row. A stored "5" is the only value that lights every slot.
		stage5_star1 = (ImageView) findViewById(R.id.stage5_star1);
		stage5_star2 = (ImageView) findViewById(R.id.stage5_star2);
		stage5_star3 = (ImageView) findViewById(R.id.stage5_star3);
		stage5_star4 = (ImageView) findViewById(R.id.stage5_star4);
		stage5_star5 = (ImageView) findViewById(R.id.stage5_star5);
		if(PreferencesManager.getInstance().isT5Start().equals("1")){
			stage5_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT5Start().equals("2")){
			stage5_star1.setBackgroundResource(R.drawable.stage_star);
			stage5_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT5Start().equals("3")){
			stage5_star1.setBackgroundResource(R.drawable.stage_star);
			stage5_star2.setBackgroundResource(R.drawable.stage_star);
			stage5_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT5Start().equals("4")){
			stage5_star1.setBackgroundResource(R.drawable.stage_star);
			stage5_star2.setBackgroundResource(R.drawable.stage_star);
			stage5_star3.setBackgroundResource(R.drawable.stage_star);
			stage5_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT5Start().equals("5")){
			stage5_star1.setBackgroundResource(R.drawable.stage_star);
			stage5_star2.setBackgroundResource(R.drawable.stage_star);
			stage5_star3.setBackgroundResource(R.drawable.stage_star);
			stage5_star4.setBackgroundResource(R.drawable.stage_star);
			stage5_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 6's row, the last on the first page. Unmatched values leave it unlit, just as for
		// the rows above.
		stage6_star1 = (ImageView) findViewById(R.id.stage6_star1);
		stage6_star2 = (ImageView) findViewById(R.id.stage6_star2);
		stage6_star3 = (ImageView) findViewById(R.id.stage6_star3);
		stage6_star4 = (ImageView) findViewById(R.id.stage6_star4);
		stage6_star5 = (ImageView) findViewById(R.id.stage6_star5);
		if(PreferencesManager.getInstance().isT6Start().equals("1")){
			stage6_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT6Start().equals("2")){
			stage6_star1.setBackgroundResource(R.drawable.stage_star);
			stage6_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT6Start().equals("3")){
			stage6_star1.setBackgroundResource(R.drawable.stage_star);
			stage6_star2.setBackgroundResource(R.drawable.stage_star);
			stage6_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT6Start().equals("4")){
			stage6_star1.setBackgroundResource(R.drawable.stage_star);
			stage6_star2.setBackgroundResource(R.drawable.stage_star);
			stage6_star3.setBackgroundResource(R.drawable.stage_star);
			stage6_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT6Start().equals("5")){
			stage6_star1.setBackgroundResource(R.drawable.stage_star);
			stage6_star2.setBackgroundResource(R.drawable.stage_star);
			stage6_star3.setBackgroundResource(R.drawable.stage_star);
			stage6_star4.setBackgroundResource(R.drawable.stage_star);
			stage6_star5.setBackgroundResource(R.drawable.stage_star);
		}
	}
	/**页面背景处理*/
	private void initStart2(){
		// Second-page star rows for stages 7 to 12, each read from its own isTnStart getter. The
		// views exist only in the second layout, which refreshView has just inflated.
		stage7_star1 = (ImageView) findViewById(R.id.stage7_star1);
		stage7_star2 = (ImageView) findViewById(R.id.stage7_star2);
		stage7_star3 = (ImageView) findViewById(R.id.stage7_star3);
		stage7_star4 = (ImageView) findViewById(R.id.stage7_star4);
		stage7_star5 = (ImageView) findViewById(R.id.stage7_star5);
		// For example, stage 7 stored as "1" lights only the first slot.
		if(PreferencesManager.getInstance().isT7Start().equals("1")){
			stage7_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT7Start().equals("2")){
			stage7_star1.setBackgroundResource(R.drawable.stage_star);
			stage7_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT7Start().equals("3")){
			stage7_star1.setBackgroundResource(R.drawable.stage_star);
			stage7_star2.setBackgroundResource(R.drawable.stage_star);
			stage7_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT7Start().equals("4")){
			stage7_star1.setBackgroundResource(R.drawable.stage_star);
			stage7_star2.setBackgroundResource(R.drawable.stage_star);
			stage7_star3.setBackgroundResource(R.drawable.stage_star);
			stage7_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT7Start().equals("5")){
			stage7_star1.setBackgroundResource(R.drawable.stage_star);
			stage7_star2.setBackgroundResource(R.drawable.stage_star);
			stage7_star3.setBackgroundResource(R.drawable.stage_star);
			stage7_star4.setBackgroundResource(R.drawable.stage_star);
			stage7_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 8's row, driven by isT8Start.
		stage8_star1 = (ImageView) findViewById(R.id.stage8_star1);
		stage8_star2 = (ImageView) findViewById(R.id.stage8_star2);
		stage8_star3 = (ImageView) findViewById(R.id.stage8_star3);
		stage8_star4 = (ImageView) findViewById(R.id.stage8_star4);
		stage8_star5 = (ImageView) findViewById(R.id.stage8_star5);
		if(PreferencesManager.getInstance().isT8Start().equals("1")){
			stage8_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT8Start().equals("2")){
			stage8_star1.setBackgroundResource(R.drawable.stage_star);
			stage8_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT8Start().equals("3")){
			stage8_star1.setBackgroundResource(R.drawable.stage_star);
			stage8_star2.setBackgroundResource(R.drawable.stage_star);
			stage8_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT8Start().equals("4")){
			stage8_star1.setBackgroundResource(R.drawable.stage_star);
			stage8_star2.setBackgroundResource(R.drawable.stage_star);
			stage8_star3.setBackgroundResource(R.drawable.stage_star);
			stage8_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT8Start().equals("5")){
			stage8_star1.setBackgroundResource(R.drawable.stage_star);
			stage8_star2.setBackgroundResource(R.drawable.stage_star);
			stage8_star3.setBackgroundResource(R.drawable.stage_star);
			stage8_star4.setBackgroundResource(R.drawable.stage_star);
			stage8_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 9's row. A stored "3" lights three of five slots.
		stage9_star1 = (ImageView) findViewById(R.id.stage9_star1);
		stage9_star2 = (ImageView) findViewById(R.id.stage9_star2);
		stage9_star3 = (ImageView) findViewById(R.id.stage9_star3);
		stage9_star4 = (ImageView) findViewById(R.id.stage9_star4);
		stage9_star5 = (ImageView) findViewById(R.id.stage9_star5);
		if(PreferencesManager.getInstance().isT9Start().equals("1")){
			stage9_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT9Start().equals("2")){
			stage9_star1.setBackgroundResource(R.drawable.stage_star);
			stage9_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT9Start().equals("3")){
			stage9_star1.setBackgroundResource(R.drawable.stage_star);
			stage9_star2.setBackgroundResource(R.drawable.stage_star);
			stage9_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT9Start().equals("4")){
			stage9_star1.setBackgroundResource(R.drawable.stage_star);
			stage9_star2.setBackgroundResource(R.drawable.stage_star);
			stage9_star3.setBackgroundResource(R.drawable.stage_star);
			stage9_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT9Start().equals("5")){
			stage9_star1.setBackgroundResource(R.drawable.stage_star);
			stage9_star2.setBackgroundResource(R.drawable.stage_star);
			stage9_star3.setBackgroundResource(R.drawable.stage_star);
			stage9_star4.setBackgroundResource(R.drawable.stage_star);
			stage9_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 10's row, driven by isT10Start.
		stage10_star1 = (ImageView) findViewById(R.id.stage10_star1);
		stage10_star2 = (ImageView) findViewById(R.id.stage10_star2);
		stage10_star3 = (ImageView) findViewById(R.id.stage10_star3);
		stage10_star4 = (ImageView) findViewById(R.id.stage10_star4);
		stage10_star5 = (ImageView) findViewById(R.id.stage10_star5);
		if(PreferencesManager.getInstance().isT10Start().equals("1")){
			stage10_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT10Start().equals("2")){
			stage10_star1.setBackgroundResource(R.drawable.stage_star);
			stage10_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT10Start().equals("3")){
			stage10_star1.setBackgroundResource(R.drawable.stage_star);
			stage10_star2.setBackgroundResource(R.drawable.stage_star);
			stage10_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT10Start().equals("4")){
			stage10_star1.setBackgroundResource(R.drawable.stage_star);
			stage10_star2.setBackgroundResource(R.drawable.stage_star);
			stage10_star3.setBackgroundResource(R.drawable.stage_star);
			stage10_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT10Start().equals("5")){
			stage10_star1.setBackgroundResource(R.drawable.stage_star);
			stage10_star2.setBackgroundResource(R.drawable.stage_star);
			stage10_star3.setBackgroundResource(R.drawable.stage_star);
			stage10_star4.setBackgroundResource(R.drawable.stage_star);
			stage10_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 11's row; unmatched strings leave all five slots unlit.
		stage11_star1 = (ImageView) findViewById(R.id.stage11_star1);
		stage11_star2 = (ImageView) findViewById(R.id.stage11_star2);
		stage11_star3 = (ImageView) findViewById(R.id.stage11_star3);
		stage11_star4 = (ImageView) findViewById(R.id.stage11_star4);
		stage11_star5 = (ImageView) findViewById(R.id.stage11_star5);
		if(PreferencesManager.getInstance().isT11Start().equals("1")){
			stage11_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT11Start().equals("2")){
			stage11_star1.setBackgroundResource(R.drawable.stage_star);
			stage11_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT11Start().equals("3")){
			stage11_star1.setBackgroundResource(R.drawable.stage_star);
			stage11_star2.setBackgroundResource(R.drawable.stage_star);
			stage11_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT11Start().equals("4")){
			stage11_star1.setBackgroundResource(R.drawable.stage_star);
			stage11_star2.setBackgroundResource(R.drawable.stage_star);
			stage11_star3.setBackgroundResource(R.drawable.stage_star);
			stage11_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT11Start().equals("5")){
			stage11_star1.setBackgroundResource(R.drawable.stage_star);
			stage11_star2.setBackgroundResource(R.drawable.stage_star);
			stage11_star3.setBackgroundResource(R.drawable.stage_star);
			stage11_star4.setBackgroundResource(R.drawable.stage_star);
			stage11_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 12's row, the last on the second page.
		stage12_star1 = (ImageView) findViewById(R.id.stage12_star1);
		stage12_star2 = (ImageView) findViewById(R.id.stage12_star2);
		stage12_star3 = (ImageView) findViewById(R.id.stage12_star3);
		stage12_star4 = (ImageView) findViewById(R.id.stage12_star4);
		stage12_star5 = (ImageView) findViewById(R.id.stage12_star5);
		if(PreferencesManager.getInstance().isT12Start().equals("1")){
			stage12_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT12Start().equals("2")){
			stage12_star1.setBackgroundResource(R.drawable.stage_star);
			stage12_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT12Start().equals("3")){
			stage12_star1.setBackgroundResource(R.drawable.stage_star);
			stage12_star2.setBackgroundResource(R.drawable.stage_star);
			stage12_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT12Start().equals("4")){
			stage12_star1.setBackgroundResource(R.drawable.stage_star);
			stage12_star2.setBackgroundResource(R.drawable.stage_star);
			stage12_star3.setBackgroundResource(R.drawable.stage_star);
			stage12_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT12Start().equals("5")){
			stage12_star1.setBackgroundResource(R.drawable.stage_star);
			stage12_star2.setBackgroundResource(R.drawable.stage_star);
			stage12_star3.setBackgroundResource(R.drawable.stage_star);
			stage12_star4.setBackgroundResource(R.drawable.stage_star);
			stage12_star5.setBackgroundResource(R.drawable.stage_star);
		}
	}
	/**页面背景处理*/
	private void initStart3(){
		// Third-page star rows for stages 13 to 18, looked up in the third layout and lit by the
		// same prefix rule as the other pages.
		stage13_star1 = (ImageView) findViewById(R.id.stage13_star1);
		stage13_star2 = (ImageView) findViewById(R.id.stage13_star2);
		stage13_star3 = (ImageView) findViewById(R.id.stage13_star3);
		stage13_star4 = (ImageView) findViewById(R.id.stage13_star4);
		stage13_star5 = (ImageView) findViewById(R.id.stage13_star5);
		// Stage 13 stored as "2" lights slots 1 and 2.
		if(PreferencesManager.getInstance().isT13Start().equals("1")){
			stage13_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT13Start().equals("2")){
			stage13_star1.setBackgroundResource(R.drawable.stage_star);
			stage13_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT13Start().equals("3")){
			stage13_star1.setBackgroundResource(R.drawable.stage_star);
			stage13_star2.setBackgroundResource(R.drawable.stage_star);
			stage13_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT13Start().equals("4")){
			stage13_star1.setBackgroundResource(R.drawable.stage_star);
			stage13_star2.setBackgroundResource(R.drawable.stage_star);
			stage13_star3.setBackgroundResource(R.drawable.stage_star);
			stage13_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT13Start().equals("5")){
			stage13_star1.setBackgroundResource(R.drawable.stage_star);
			stage13_star2.setBackgroundResource(R.drawable.stage_star);
			stage13_star3.setBackgroundResource(R.drawable.stage_star);
			stage13_star4.setBackgroundResource(R.drawable.stage_star);
			stage13_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 14's row, driven by isT14Start.
		stage14_star1 = (ImageView) findViewById(R.id.stage14_star1);
		stage14_star2 = (ImageView) findViewById(R.id.stage14_star2);
		stage14_star3 = (ImageView) findViewById(R.id.stage14_star3);
		stage14_star4 = (ImageView) findViewById(R.id.stage14_star4);
		stage14_star5 = (ImageView) findViewById(R.id.stage14_star5);
		if(PreferencesManager.getInstance().isT14Start().equals("1")){
			stage14_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT14Start().equals("2")){
			stage14_star1.setBackgroundResource(R.drawable.stage_star);
			stage14_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT14Start().equals("3")){
			stage14_star1.setBackgroundResource(R.drawable.stage_star);
			stage14_star2.setBackgroundResource(R.drawable.stage_star);
			stage14_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT14Start().equals("4")){
			stage14_star1.setBackgroundResource(R.drawable.stage_star);
			stage14_star2.setBackgroundResource(R.drawable.stage_star);
			stage14_star3.setBackgroundResource(R.drawable.stage_star);
			stage14_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT14Start().equals("5")){
			stage14_star1.setBackgroundResource(R.drawable.stage_star);
			stage14_star2.setBackgroundResource(R.drawable.stage_star);
			stage14_star3.setBackgroundResource(R.drawable.stage_star);
			stage14_star4.setBackgroundResource(R.drawable.stage_star);
			stage14_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 15's row. A stored "5" lights every slot.
		stage15_star1 = (ImageView) findViewById(R.id.stage15_star1);
		stage15_star2 = (ImageView) findViewById(R.id.stage15_star2);
		stage15_star3 = (ImageView) findViewById(R.id.stage15_star3);
		stage15_star4 = (ImageView) findViewById(R.id.stage15_star4);
		stage15_star5 = (ImageView) findViewById(R.id.stage15_star5);
		if(PreferencesManager.getInstance().isT15Start().equals("1")){
			stage15_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT15Start().equals("2")){
			stage15_star1.setBackgroundResource(R.drawable.stage_star);
			stage15_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT15Start().equals("3")){
			stage15_star1.setBackgroundResource(R.drawable.stage_star);
			stage15_star2.setBackgroundResource(R.drawable.stage_star);
			stage15_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT15Start().equals("4")){
			stage15_star1.setBackgroundResource(R.drawable.stage_star);
			stage15_star2.setBackgroundResource(R.drawable.stage_star);
			stage15_star3.setBackgroundResource(R.drawable.stage_star);
			stage15_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT15Start().equals("5")){
			stage15_star1.setBackgroundResource(R.drawable.stage_star);
			stage15_star2.setBackgroundResource(R.drawable.stage_star);
			stage15_star3.setBackgroundResource(R.drawable.stage_star);
			stage15_star4.setBackgroundResource(R.drawable.stage_star);
			stage15_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 16's row, driven by isT16Start.
		stage16_star1 = (ImageView) findViewById(R.id.stage16_star1);
		stage16_star2 = (ImageView) findViewById(R.id.stage16_star2);
		stage16_star3 = (ImageView) findViewById(R.id.stage16_star3);
		stage16_star4 = (ImageView) findViewById(R.id.stage16_star4);
		stage16_star5 = (ImageView) findViewById(R.id.stage16_star5);
		if(PreferencesManager.getInstance().isT16Start().equals("1")){
			stage16_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT16Start().equals("2")){
			stage16_star1.setBackgroundResource(R.drawable.stage_star);
			stage16_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT16Start().equals("3")){
			stage16_star1.setBackgroundResource(R.drawable.stage_star);
			stage16_star2.setBackgroundResource(R.drawable.stage_star);
			stage16_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT16Start().equals("4")){
			stage16_star1.setBackgroundResource(R.drawable.stage_star);
			stage16_star2.setBackgroundResource(R.drawable.stage_star);
			stage16_star3.setBackgroundResource(R.drawable.stage_star);
			stage16_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT16Start().equals("5")){
			stage16_star1.setBackgroundResource(R.drawable.stage_star);
			stage16_star2.setBackgroundResource(R.drawable.stage_star);
			stage16_star3.setBackgroundResource(R.drawable.stage_star);
			stage16_star4.setBackgroundResource(R.drawable.stage_star);
			stage16_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 17's row; any value outside "1" to "5" leaves it unlit.
		stage17_star1 = (ImageView) findViewById(R.id.stage17_star1);
		stage17_star2 = (ImageView) findViewById(R.id.stage17_star2);
		stage17_star3 = (ImageView) findViewById(R.id.stage17_star3);
		stage17_star4 = (ImageView) findViewById(R.id.stage17_star4);
		stage17_star5 = (ImageView) findViewById(R.id.stage17_star5);
		if(PreferencesManager.getInstance().isT17Start().equals("1")){
			stage17_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT17Start().equals("2")){
			stage17_star1.setBackgroundResource(R.drawable.stage_star);
			stage17_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT17Start().equals("3")){
			stage17_star1.setBackgroundResource(R.drawable.stage_star);
			stage17_star2.setBackgroundResource(R.drawable.stage_star);
			stage17_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT17Start().equals("4")){
			stage17_star1.setBackgroundResource(R.drawable.stage_star);
			stage17_star2.setBackgroundResource(R.drawable.stage_star);
			stage17_star3.setBackgroundResource(R.drawable.stage_star);
			stage17_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT17Start().equals("5")){
			stage17_star1.setBackgroundResource(R.drawable.stage_star);
			stage17_star2.setBackgroundResource(R.drawable.stage_star);
			stage17_star3.setBackgroundResource(R.drawable.stage_star);
			stage17_star4.setBackgroundResource(R.drawable.stage_star);
			stage17_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 18's row, the last on the third page.
		stage18_star1 = (ImageView) findViewById(R.id.stage18_star1);
		stage18_star2 = (ImageView) findViewById(R.id.stage18_star2);
		stage18_star3 = (ImageView) findViewById(R.id.stage18_star3);
		stage18_star4 = (ImageView) findViewById(R.id.stage18_star4);
		stage18_star5 = (ImageView) findViewById(R.id.stage18_star5);
		if(PreferencesManager.getInstance().isT18Start().equals("1")){
			stage18_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT18Start().equals("2")){
			stage18_star1.setBackgroundResource(R.drawable.stage_star);
			stage18_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT18Start().equals("3")){
			stage18_star1.setBackgroundResource(R.drawable.stage_star);
			stage18_star2.setBackgroundResource(R.drawable.stage_star);
			stage18_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT18Start().equals("4")){
			stage18_star1.setBackgroundResource(R.drawable.stage_star);
			stage18_star2.setBackgroundResource(R.drawable.stage_star);
			stage18_star3.setBackgroundResource(R.drawable.stage_star);
			stage18_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT18Start().equals("5")){
			stage18_star1.setBackgroundResource(R.drawable.stage_star);
			stage18_star2.setBackgroundResource(R.drawable.stage_star);
			stage18_star3.setBackgroundResource(R.drawable.stage_star);
			stage18_star4.setBackgroundResource(R.drawable.stage_star);
			stage18_star5.setBackgroundResource(R.drawable.stage_star);
		}
	}
	/**页面背景处理*/
	private void initStart4(){
		// Fourth-page star rows for stages 19 to 24, found in the fourth layout and lit by the
		// same prefix rule.
		stage19_star1 = (ImageView) findViewById(R.id.stage19_star1);
		stage19_star2 = (ImageView) findViewById(R.id.stage19_star2);
		stage19_star3 = (ImageView) findViewById(R.id.stage19_star3);
		stage19_star4 = (ImageView) findViewById(R.id.stage19_star4);
		stage19_star5 = (ImageView) findViewById(R.id.stage19_star5);
		// Stage 19 stored as "4" lights slots 1 to 4.
		if(PreferencesManager.getInstance().isT19Start().equals("1")){
			stage19_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT19Start().equals("2")){
			stage19_star1.setBackgroundResource(R.drawable.stage_star);
			stage19_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT19Start().equals("3")){
			stage19_star1.setBackgroundResource(R.drawable.stage_star);
			stage19_star2.setBackgroundResource(R.drawable.stage_star);
			stage19_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT19Start().equals("4")){
			stage19_star1.setBackgroundResource(R.drawable.stage_star);
			stage19_star2.setBackgroundResource(R.drawable.stage_star);
			stage19_star3.setBackgroundResource(R.drawable.stage_star);
			stage19_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT19Start().equals("5")){
			stage19_star1.setBackgroundResource(R.drawable.stage_star);
			stage19_star2.setBackgroundResource(R.drawable.stage_star);
			stage19_star3.setBackgroundResource(R.drawable.stage_star);
			stage19_star4.setBackgroundResource(R.drawable.stage_star);
			stage19_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 20's row, driven by isT20Start.
		stage20_star1 = (ImageView) findViewById(R.id.stage20_star1);
		stage20_star2 = (ImageView) findViewById(R.id.stage20_star2);
		stage20_star3 = (ImageView) findViewById(R.id.stage20_star3);
		stage20_star4 = (ImageView) findViewById(R.id.stage20_star4);
		stage20_star5 = (ImageView) findViewById(R.id.stage20_star5);
		if(PreferencesManager.getInstance().isT20Start().equals("1")){
			stage20_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT20Start().equals("2")){
			stage20_star1.setBackgroundResource(R.drawable.stage_star);
			stage20_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT20Start().equals("3")){
			stage20_star1.setBackgroundResource(R.drawable.stage_star);
			stage20_star2.setBackgroundResource(R.drawable.stage_star);
			stage20_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT20Start().equals("4")){
			stage20_star1.setBackgroundResource(R.drawable.stage_star);
			stage20_star2.setBackgroundResource(R.drawable.stage_star);
			stage20_star3.setBackgroundResource(R.drawable.stage_star);
			stage20_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT20Start().equals("5")){
			stage20_star1.setBackgroundResource(R.drawable.stage_star);
			stage20_star2.setBackgroundResource(R.drawable.stage_star);
			stage20_star3.setBackgroundResource(R.drawable.stage_star);
			stage20_star4.setBackgroundResource(R.drawable.stage_star);
			stage20_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 21's row. A stored "1" lights only the leftmost slot.
		stage21_star1 = (ImageView) findViewById(R.id.stage21_star1);
		stage21_star2 = (ImageView) findViewById(R.id.stage21_star2);
		stage21_star3 = (ImageView) findViewById(R.id.stage21_star3);
		stage21_star4 = (ImageView) findViewById(R.id.stage21_star4);
		stage21_star5 = (ImageView) findViewById(R.id.stage21_star5);
		if(PreferencesManager.getInstance().isT21Start().equals("1")){
			stage21_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT21Start().equals("2")){
			stage21_star1.setBackgroundResource(R.drawable.stage_star);
			stage21_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT21Start().equals("3")){
			stage21_star1.setBackgroundResource(R.drawable.stage_star);
			stage21_star2.setBackgroundResource(R.drawable.stage_star);
			stage21_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT21Start().equals("4")){
			stage21_star1.setBackgroundResource(R.drawable.stage_star);
			stage21_star2.setBackgroundResource(R.drawable.stage_star);
			stage21_star3.setBackgroundResource(R.drawable.stage_star);
			stage21_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT21Start().equals("5")){
			stage21_star1.setBackgroundResource(R.drawable.stage_star);
			stage21_star2.setBackgroundResource(R.drawable.stage_star);
			stage21_star3.setBackgroundResource(R.drawable.stage_star);
			stage21_star4.setBackgroundResource(R.drawable.stage_star);
			stage21_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 22's row, driven by isT22Start.
		stage22_star1 = (ImageView) findViewById(R.id.stage22_star1);
		stage22_star2 = (ImageView) findViewById(R.id.stage22_star2);
		stage22_star3 = (ImageView) findViewById(R.id.stage22_star3);
		stage22_star4 = (ImageView) findViewById(R.id.stage22_star4);
		stage22_star5 = (ImageView) findViewById(R.id.stage22_star5);
		if(PreferencesManager.getInstance().isT22Start().equals("1")){
			stage22_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT22Start().equals("2")){
			stage22_star1.setBackgroundResource(R.drawable.stage_star);
			stage22_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT22Start().equals("3")){
			stage22_star1.setBackgroundResource(R.drawable.stage_star);
			stage22_star2.setBackgroundResource(R.drawable.stage_star);
			stage22_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT22Start().equals("4")){
			stage22_star1.setBackgroundResource(R.drawable.stage_star);
			stage22_star2.setBackgroundResource(R.drawable.stage_star);
			stage22_star3.setBackgroundResource(R.drawable.stage_star);
			stage22_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT22Start().equals("5")){
			stage22_star1.setBackgroundResource(R.drawable.stage_star);
			stage22_star2.setBackgroundResource(R.drawable.stage_star);
			stage22_star3.setBackgroundResource(R.drawable.stage_star);
			stage22_star4.setBackgroundResource(R.drawable.stage_star);
			stage22_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 23's row; unmatched values leave all five slots as drawn.
		stage23_star1 = (ImageView) findViewById(R.id.stage23_star1);
		stage23_star2 = (ImageView) findViewById(R.id.stage23_star2);
		stage23_star3 = (ImageView) findViewById(R.id.stage23_star3);
		stage23_star4 = (ImageView) findViewById(R.id.stage23_star4);
		stage23_star5 = (ImageView) findViewById(R.id.stage23_star5);
		if(PreferencesManager.getInstance().isT23Start().equals("1")){
			stage23_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT23Start().equals("2")){
			stage23_star1.setBackgroundResource(R.drawable.stage_star);
			stage23_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT23Start().equals("3")){
			stage23_star1.setBackgroundResource(R.drawable.stage_star);
			stage23_star2.setBackgroundResource(R.drawable.stage_star);
			stage23_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT23Start().equals("4")){
			stage23_star1.setBackgroundResource(R.drawable.stage_star);
			stage23_star2.setBackgroundResource(R.drawable.stage_star);
			stage23_star3.setBackgroundResource(R.drawable.stage_star);
			stage23_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT23Start().equals("5")){
			stage23_star1.setBackgroundResource(R.drawable.stage_star);
			stage23_star2.setBackgroundResource(R.drawable.stage_star);
			stage23_star3.setBackgroundResource(R.drawable.stage_star);
			stage23_star4.setBackgroundResource(R.drawable.stage_star);
			stage23_star5.setBackgroundResource(R.drawable.stage_star);
		}
		
		// Stage 24's row, the last on the fourth page.
		stage24_star1 = (ImageView) findViewById(R.id.stage24_star1);
		stage24_star2 = (ImageView) findViewById(R.id.stage24_star2);
		stage24_star3 = (ImageView) findViewById(R.id.stage24_star3);
		stage24_star4 = (ImageView) findViewById(R.id.stage24_star4);
		stage24_star5 = (ImageView) findViewById(R.id.stage24_star5);
		if(PreferencesManager.getInstance().isT24Start().equals("1")){
			stage24_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT24Start().equals("2")){
			stage24_star1.setBackgroundResource(R.drawable.stage_star);
			stage24_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT24Start().equals("3")){
			stage24_star1.setBackgroundResource(R.drawable.stage_star);
			stage24_star2.setBackgroundResource(R.drawable.stage_star);
			stage24_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT24Start().equals("4")){
			stage24_star1.setBackgroundResource(R.drawable.stage_star);
			stage24_star2.setBackgroundResource(R.drawable.stage_star);
			stage24_star3.setBackgroundResource(R.drawable.stage_star);
			stage24_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT24Start().equals("5")){
			stage24_star1.setBackgroundResource(R.drawable.stage_star);
			stage24_star2.setBackgroundResource(R.drawable.stage_star);
			stage24_star3.setBackgroundResource(R.drawable.stage_star);
			stage24_star4.setBackgroundResource(R.drawable.stage_star);
			stage24_star5.setBackgroundResource(R.drawable.stage_star);
		}
	}
	/**页面背景处理*/
	private void initStart5(){
		// The only star row on the last page, for stage 25, read from isT25Start and lit by the
		// same prefix rule.
		stage25_star1 = (ImageView) findViewById(R.id.stage25_star1);
		stage25_star2 = (ImageView) findViewById(R.id.stage25_star2);
		stage25_star3 = (ImageView) findViewById(R.id.stage25_star3);
		stage25_star4 = (ImageView) findViewById(R.id.stage25_star4);
		stage25_star5 = (ImageView) findViewById(R.id.stage25_star5);
		// For example, "3" lights slots 1 to 3 of stage 25.
		if(PreferencesManager.getInstance().isT25Start().equals("1")){
			stage25_star1.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT25Start().equals("2")){
			stage25_star1.setBackgroundResource(R.drawable.stage_star);
			stage25_star2.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT25Start().equals("3")){
			stage25_star1.setBackgroundResource(R.drawable.stage_star);
			stage25_star2.setBackgroundResource(R.drawable.stage_star);
			stage25_star3.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT25Start().equals("4")){
			stage25_star1.setBackgroundResource(R.drawable.stage_star);
			stage25_star2.setBackgroundResource(R.drawable.stage_star);
			stage25_star3.setBackgroundResource(R.drawable.stage_star);
			stage25_star4.setBackgroundResource(R.drawable.stage_star);
		}else if(PreferencesManager.getInstance().isT25Start().equals("5")){
			stage25_star1.setBackgroundResource(R.drawable.stage_star);
			stage25_star2.setBackgroundResource(R.drawable.stage_star);
			stage25_star3.setBackgroundResource(R.drawable.stage_star);
			stage25_star4.setBackgroundResource(R.drawable.stage_star);
			stage25_star5.setBackgroundResource(R.drawable.stage_star);
		}
	}
	
	/**上一个监听*/
	private class PreviousButtonOnClickListener implements View.OnClickListener {
		/**
		 * Moves back one page by rewriting the stored page string and rebuilding the layout in
		 * place. There is no lower bound check here. The button cannot be pressed on the first
		 * page because it is hidden there, and invisible views receive no clicks.
		 */
		@Override
		public void onClick(View v) {
			// A rejected fast double tap leaves both the stored page and the layout untouched.
			if(!CommonUtils.isFastDoubleClick()){
			   CommonUtils.SoundClick(SatgeActivity.this);
			   // The stored page must parse as an integer, or Integer.valueOf throws
			   // NumberFormatException. The value is also persisted, so the next onCreate opens on
			   // the page the player last viewed.
			   int page = Integer.valueOf(PreferencesManager.getInstance().isStageMain());
			   // For example, a stored value that parses to 3 is saved as "2". refreshView shows a
			   // layout only if "2" equals one of the five page constants.
			   PreferencesManager.getInstance().saveStageMain(String.valueOf(page - 1));
			   // Rebuilding rebinds previousButton and nextButton to the new layout, so the
			   // visibility calls below act on the page now on screen.
			   refreshView();
			   // Moving back always leaves a later page, so next is shown. previous is shown here
			   // and hidden again only if the new page is the first.
			   previousButton.setVisibility(View.VISIBLE);
			   nextButton.setVisibility(View.VISIBLE);
			   if(PreferencesManager.getInstance().isStageMain().equals(Stage_Main)){
				   previousButton.setVisibility(View.INVISIBLE);
			   }
			}
		  }
   }
	/**下一个监听*/
	private class NextButtonOnClickListener implements View.OnClickListener {
		/**
		 * Moves forward one page and rebuilds the layout. It has no upper bound check; on the last
		 * page the button is hidden, so it cannot be clicked there.
		 */
		@Override
		public void onClick(View v) {
		   // A rejected fast double tap does nothing; the stored page is unchanged.
		   if(!CommonUtils.isFastDoubleClick()){
		   CommonUtils.SoundClick(SatgeActivity.this);
		   // Parses the stored page in the same way as the previous listener; a non-numeric value
		   // throws NumberFormatException.
		   int page = Integer.valueOf(PreferencesManager.getInstance().isStageMain());
		   // For example, a value that parses to 1 is saved as "2" and then matched against the
		   // page constants by refreshView.
		   PreferencesManager.getInstance().saveStageMain(String.valueOf(page + 1));
		   refreshView();
		   // After moving forward there is always an earlier page, so previous is shown on
		   // whatever layout refreshView just bound.
		   previousButton.setVisibility(View.VISIBLE);
		   // Landing on the last page hides next on the new layout's button, matching what
		   // refreshView already did for that page.
		   if(PreferencesManager.getInstance().isStageMain().equals(Stage_Main_FIVE)){
			   nextButton.setVisibility(View.INVISIBLE);
		   }
		   }
		}
   }
}
