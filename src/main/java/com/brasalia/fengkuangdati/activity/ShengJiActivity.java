/*
 * Shows a three-page menu of ten numbered level buttons and opens ShengJiLevelActivity with the
 * number of the button pressed. The current page is stored as a string in PreferencesManager.
 * refreshView reads it to choose one of three layouts, and the arrow listeners rewrite it and call
 * refreshView again. Each page's init method binds that layout's buttons and gives an unlocked
 * background to every button whose open flag is set; button N uses flag N-1, and button 1 has no
 * flag. A tap plays a press animation, and only when it ends is the flag checked again, either
 * starting the level screen or showing a toast.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * Implementing Constants lets the page values and the open-flag values, such as SHENGJI_MAIN and
 * SHENGJI1_OPEN_YSE, be used here without qualification.
 */
public class ShengJiActivity extends Activity implements Constants {
	// 自定义的应用类
	private FengKuangDaTi mApp;
	//帝国大厦面板
	private Button shengJiButton1;
	/**
	 * Each button field is assigned only by the initView method of its own page, so it stays null
	 * until that page's layout has been shown at least once.
	 */
	private Button shengJiButton2;
	private Button shengJiButton3;
	private Button shengJiButton4;
	
	//艺术殿堂面板
	private Button shengJiButton5;
	private Button shengJiButton6;
	private Button shengJiButton7;
	private Button shengJiButton8;	
	
	//探月计划面板
	private Button shengJiButton9;
	private Button shengJiButton10;
	
	/**
	 * Every page layout has its own pair of arrows with the same ids, so these two fields always
	 * point at the pair bound by the initView method that ran last.
	 */
	private Button previousButton;
	private Button nextButton;		
 
	
	@Override
    protected void onResume() {
        // Also runs right after onCreate on a first launch, so the player prepared there by
        // initMainMedia is started here.
        super.onResume();
        CommonUtils.MainPlayerStart(this);
    }
    @Override
	protected void onPause() {
		super.onPause();
		// Pausing here stops the music while another screen, such as the level screen started
		// below, covers this one; onResume starts it again on return.
		CommonUtils.MainPlayerPause(this);
	}
    
    
    
		/**
		 * Prepares the window, restores shared game data when the application object has none, and
		 * then builds whichever page is stored.
		 */
		public void onCreate(Bundle savedInstanceState) {
	        //去掉标题，设为全屏
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        // The title and fullscreen requests come before setContentView, which only happens
	        // later inside refreshView; Android rejects requestWindowFeature once content has been
	        // set.
	        getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        
	        super.onCreate(savedInstanceState);
			// The cast succeeds only when the application object is a FengKuangDaTi; otherwise it
			// throws ClassCastException.
			mApp = (FengKuangDaTi)getApplication();
			//当软件被Kill掉之后，重新通过点击图标打开时，需要把游戏数据重新加载
	    	//是否为空可以通过自定义的应用类中的游戏问题对象是否为空来判断
	    	if (mApp.getmGameItems() == null) {  
	        //这里，把对象布怒和声音的初始化都加入了，声音，包含背景音乐和音效    
	        CommonUtils.initAppOffer(this);
    		PreferencesManager.initLocalFile(this); //SharedPreferences本地档的初始化
    		CommonUtils.initSound(this); //初始化音效
	        CommonUtils.initMainMedia(this);//初始化背景音乐
	        //装载题目内容
	        CommonUtils.loadData(this);         //装载游戏数据
	    	}    	  
	        // Runs on every create, and the page lives in preferences, so the screen reopens on
	        // the page that was showing last, even after the process was restarted.
	        refreshView();
		}
	    
		
	    /**
	     * Each branch calls setContentView, which replaces the whole view tree, so its initView
	     * method must follow at once to bind fields and listeners to the new views. For example, a
	     * stored value equal to SHENGJI_MAIN_TWO loads shengji_main1 and leaves both arrows as
	     * that layout defines them. A value that matches none of the three constants sets no
	     * layout and binds nothing.
	     */
	    private void refreshView() {
			if (PreferencesManager.getInstance().isShengJiMain().equals(SHENGJI_MAIN)) {  //第一屏
				setContentView(R.layout.shengji_main);
				//按钮事件的监听				
				initView1();
				// This comes after initView1 because the arrow field is only looked up there;
				// there is no page before the first.
				previousButton.setVisibility(View.INVISIBLE);
			} else if (PreferencesManager.getInstance().isShengJiMain().equals(SHENGJI_MAIN_TWO)) {   //第二屏
				setContentView(R.layout.shengji_main1);
				//按钮事件的监听				
				initView2();
			}
			
			else if (PreferencesManager.getInstance().isShengJiMain().equals(SHENGJI_MAIN_THREE)) {   //第三屏
				setContentView(R.layout.shengji_main2);
				//按钮事件的监听				
				initView3();
				// Hidden for the same reason on the last page: initView3 has just bound
				// nextButton, and there is no page after the third.
				nextButton.setVisibility(View.INVISIBLE);
			}
			
		}
	    /**
	     * Binds the first page: buttons 1 to 4 and both arrows, each with a new listener object.
	     * It then applies the unlock backgrounds.
	     */
	    private void initView1(){
	    	//帝国大厦
			shengJiButton1 = (Button) findViewById(R.id.shengjiButton1);
			shengJiButton1.setOnClickListener(new shengJiButton1OnClickListener());
			
			shengJiButton2 = (Button) findViewById(R.id.shengjiButton2);
			shengJiButton2.setOnClickListener(new shengJiButton2OnClickListener());
			
			shengJiButton3 = (Button) findViewById(R.id.shengjiButton3);
			shengJiButton3.setOnClickListener(new shengJiButton3OnClickListener());
			
			shengJiButton4 = (Button) findViewById(R.id.shengjiButton4);
			shengJiButton4.setOnClickListener(new shengJiButton4OnClickListener());
			
			previousButton = (Button) findViewById(R.id.previousButton);
			previousButton.setOnClickListener(new PreviousButtonOnClickListener());
			
			nextButton = (Button) findViewById(R.id.nextButton);
			nextButton.setOnClickListener(new NextButtonOnClickListener());
			
			// Must come after the findViewById calls, because setIsPass1 uses the button fields
			// that were just assigned.
			this.setIsPass1();
			
	    }
	    /**
	     * Each flag unlocks the button after it. Flag 1 gives button 2 level_button02, flag 2
	     * gives button 3 level_button03, and flag 3 gives button 4 level_button04. A flag that
	     * does not equal its YSE constant leaves the layout's own background, and nothing here
	     * resets a background.
	     */
	    private void setIsPass1(){
	        if(PreferencesManager.getInstance().isShengJi1Open().equals(SHENGJI1_OPEN_YSE)){ //==1
	        	shengJiButton2.setBackgroundResource(R.drawable.level_button02);
	        } 

	        if(PreferencesManager.getInstance().isShengJi2Open().equals(SHENGJI2_OPEN_YSE)){ //==1
	        	shengJiButton3.setBackgroundResource(R.drawable.level_button03);
	        } 
	        
	        if(PreferencesManager.getInstance().isShengJi3Open().equals(SHENGJI3_OPEN_YSE)){ //==1
	        	shengJiButton4.setBackgroundResource(R.drawable.level_button04);
	        } 
	    }	    
	    /**
	     * Binds the second page: buttons 5 to 8 and that layout's arrows, then applies the unlock
	     * backgrounds for those buttons.
	     */
	    private void initView2(){
	    	//艺术殿堂
			shengJiButton5 = (Button) findViewById(R.id.shengjiButton5);
			shengJiButton5.setOnClickListener(new shengJiButton5OnClickListener());
			
			shengJiButton6 = (Button) findViewById(R.id.shengjiButton6);
			shengJiButton6.setOnClickListener(new shengJiButton6OnClickListener());
			
			shengJiButton7 = (Button) findViewById(R.id.shengjiButton7);
			shengJiButton7.setOnClickListener(new shengJiButton7OnClickListener());
			
			shengJiButton8 = (Button) findViewById(R.id.shengjiButton8);
			shengJiButton8.setOnClickListener(new shengJiButton8OnClickListener());
			
			previousButton = (Button) findViewById(R.id.previousButton);
			previousButton.setOnClickListener(new PreviousButtonOnClickListener());
			
			nextButton = (Button) findViewById(R.id.nextButton);
			nextButton.setOnClickListener(new NextButtonOnClickListener());			
			
			this.setIsPass2();

	    }	    
	    /**
	     * The same shift by one applies across pages: button 5 depends on flag 4, so finishing
	     * what flag 4 records is what unlocks the first button here. Flags 5, 6 and 7 then unlock
	     * buttons 6, 7 and 8.
	     */
	    private void setIsPass2(){
	        if(PreferencesManager.getInstance().isShengJi4Open().equals(SHENGJI4_OPEN_YSE)){ //==1
	        	shengJiButton5.setBackgroundResource(R.drawable.level_button05);
	        } 	    
	        
	        if(PreferencesManager.getInstance().isShengJi5Open().equals(SHENGJI5_OPEN_YSE)){ //==1
	        	shengJiButton6.setBackgroundResource(R.drawable.level_button06);
	        } 		        

	        if(PreferencesManager.getInstance().isShengJi6Open().equals(SHENGJI6_OPEN_YSE)){ //==1
	        	shengJiButton7.setBackgroundResource(R.drawable.level_button07);
	        } 		        
	        
	        
	        if(PreferencesManager.getInstance().isShengJi7Open().equals(SHENGJI7_OPEN_YSE)){ //==1
	        	shengJiButton8.setBackgroundResource(R.drawable.level_button08);
	        } 
	    }
	    /**
	     * Binds the third page, which has only buttons 9 and 10 plus the arrows.
	     */
	    private void initView3(){
	    	//探月计划
			shengJiButton9 = (Button) findViewById(R.id.shengjiButton9);
			shengJiButton9.setOnClickListener(new shengJiButton9OnClickListener());
			
			shengJiButton10 = (Button) findViewById(R.id.shengjiButton10);
			shengJiButton10.setOnClickListener(new shengJiButton10OnClickListener());
			
			previousButton = (Button) findViewById(R.id.previousButton);
			previousButton.setOnClickListener(new PreviousButtonOnClickListener());
			
			nextButton = (Button) findViewById(R.id.nextButton);
			nextButton.setOnClickListener(new NextButtonOnClickListener());			
			
			this.setIsPass3();

	    }
	    
	    /**
	     * Flag 8 unlocks button 9 and flag 9 unlocks button 10. No flag is checked for a button
	     * after 10.
	     */
	    private void setIsPass3(){
	        if(PreferencesManager.getInstance().isShengJi8Open().equals(SHENGJI8_OPEN_YSE)){ //==1
	        	shengJiButton9.setBackgroundResource(R.drawable.level_button09);
	        } 	    
	        
	        if(PreferencesManager.getInstance().isShengJi9Open().equals(SHENGJI9_OPEN_YSE)){ //==1
	        	shengJiButton10.setBackgroundResource(R.drawable.level_button10);
	        } 	
	    }
	    /**
	     * Moves one page forward by storing the page number plus one and rebuilding the screen
	     * from it.
	     */
	    private class NextButtonOnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
					// When isFastDoubleClick returns true the tap is ignored completely: no sound
					// and no change of page.
					if (!CommonUtils.isFastDoubleClick()){
					//声音
					CommonUtils.SoundClick(ShengJiActivity.this);                           
					
					// The page index is saved before refreshView because refreshView reads it back
					// from preferences. For example, on page "1" page is 1, "2" is saved, and
					// refreshView loads shengji_main2. A stored value that is not a number makes
					// Integer.valueOf throw here.
					int page = Integer.valueOf(PreferencesManager.getInstance().isShengJiMain());
					PreferencesManager.getInstance().saveShengJiMain(String.valueOf(page+1));
					refreshView();
						 
					// These calls reach the arrows that refreshView has just bound on the new
					// layout, not the old ones. After moving forward, the page is never the first,
					// so the previous arrow is shown.
					previousButton.setVisibility(View.VISIBLE);
					if (PreferencesManager.getInstance().isShengJiMain().equals(SHENGJI_MAIN_THREE)) {
						nextButton.setVisibility(View.INVISIBLE);
					}	
					
					}				
			
			}
	    	
	    }
	    
	    
	    /**
	     * Moves one page back by storing the page number minus one and rebuilding the screen from
	     * it.
	     */
	    private class PreviousButtonOnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
					if (!CommonUtils.isFastDoubleClick()){
					//声音
					CommonUtils.SoundClick(ShengJiActivity.this);                           
					
					// This mirrors the next arrow. Page 2 becomes 1, and refreshView loads
					// shengji_main, whose branch already hides the previous arrow.
					int page = Integer.valueOf(PreferencesManager.getInstance().isShengJiMain());
					PreferencesManager.getInstance().saveShengJiMain(String.valueOf(page-1));
					refreshView();
					// Both arrows are first forced visible, then the previous arrow is hidden
					// again on page one. All of this happens in one click handler, so no frame
					// shows the arrow in between.
					previousButton.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.VISIBLE);	
					if (PreferencesManager.getInstance().isShengJiMain().equals(SHENGJI_MAIN)) {
						previousButton.setVisibility(View.INVISIBLE);
					}		
						
					}			
			
			}
	    	
	    }
	    	    
	    /**
	     * Button 1 checks no open flag in either its background or its click, so its level can
	     * always be opened.
	     */
	    private class shengJiButton1OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					// REVERSE only has an effect if the game_button animation repeats; the repeat
					// count comes from that animation resource.
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						// Navigation waits for the animation to end, so the press effect finishes
						// before the level screen opens. The click sound also plays at this point,
						// not at the moment of the tap.
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
							Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
							Bundle mbundle = new Bundle();         
							// The value under shengJikey is the button's own number, 1 here, and
							// it is the only extra this screen passes to ShengJiLevelActivity.
							mbundle.putInt("shengJikey", 1);
							intent.putExtras(mbundle);			
							ShengJiActivity.this.startActivity(intent);
							// overridePendingTransition is called right after startActivity, which
							// is when it takes effect, so the zoom animations replace the default
							// transition.
							ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);			            								
						}
					});
				
					// The end listener was attached above, before the animation is started here,
					// so its onAnimationEnd callback cannot be missed.
					shengJiButton1.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }
	    
	    
	    /**
	     * Button 2 follows the same animation flow, but it opens its level only when flag 1 is
	     * set.
	     */
	    private class shengJiButton2OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // The flag is read again at the end of the animation rather than taken
					        // from the background, so the stored value at that moment decides. For
					        // example, flag 1 equal to SHENGJI1_OPEN_YSE sends key 2; any other
					        // value shows the toast and stays on this page.
					        if(PreferencesManager.getInstance().isShengJi1Open().equals(SHENGJI1_OPEN_YSE)){//==1
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 2);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					shengJiButton2.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }	    	    
	    /**
	     * Button 3 is gated by flag 2 and sends key 3.
	     */
	    private class shengJiButton3OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // If flag 2 is not set, the same toash_isopen_text toast shows and
					        // nothing is started.
					        if(PreferencesManager.getInstance().isShengJi2Open().equals(SHENGJI2_OPEN_YSE)){//==1
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 3);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					shengJiButton3.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }
	    	    
	    /**
	     * Button 4, the last one on the first page, is gated by flag 3 and sends key 4.
	     */
	    private class shengJiButton4OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // If flag 3 is not set, the toast shows and the level is not opened.
					        if(PreferencesManager.getInstance().isShengJi3Open().equals(SHENGJI3_OPEN_YSE)){//==1
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 4);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					shengJiButton4.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }	    
	    
	    /*------------------------------------------------------------------
	     * 艺术殿堂
	     */
	    private class shengJiButton5OnClickListener implements OnClickListener{

			/**
			 * Button 5 starts the second page, but its gate is flag 4, which keeps the same
			 * numbering as the first page.
			 */
			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // When flag 4 equals SHENGJI4_OPEN_YSE, key 5 is sent; otherwise the
					        // toast shows.
					        if(PreferencesManager.getInstance().isShengJi4Open().equals(SHENGJI4_OPEN_YSE)){//==1
								
					        	Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 5);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
							
						}
					});
				
					shengJiButton5.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }	    	    
	    /**
	     * Button 6 is gated by flag 5 and sends key 6.
	     */
	    private class shengJiButton6OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // If flag 5 is not set, only the toast shows and the screen stays on
					        // page two.
					        if(PreferencesManager.getInstance().isShengJi5Open().equals(SHENGJI5_OPEN_YSE)){//==1
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 6);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					shengJiButton6.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }	    
	    /**
	     * Button 7 is gated by flag 6 and sends key 7.
	     */
	    private class shengJiButton7OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // If flag 6 is not set, the toast shows instead of opening the level.
					        if(PreferencesManager.getInstance().isShengJi6Open().equals(SHENGJI6_OPEN_YSE)){//==1
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 7);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					shengJiButton7.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }	    	    
	    /**
	     * Button 8, the last one on the second page, is gated by flag 7 and sends key 8.
	     */
	    private class shengJiButton8OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // If flag 7 is not set, the toast shows and nothing is started.
					        if(PreferencesManager.getInstance().isShengJi7Open().equals(SHENGJI7_OPEN_YSE)){//==1
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 8);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					shengJiButton8.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }	    
	    
	    
	    
	    /*----------------------------------------------------------------------------------------------------------
	     * 探月计划
	     *
	     */
	    
	    private class shengJiButton9OnClickListener implements OnClickListener{

			/**
			 * Button 9 opens the third page's first level and is gated by flag 8, which comes from
			 * the last button of page two.
			 */
			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // When flag 8 equals SHENGJI8_OPEN_YSE, key 9 is sent; otherwise the
					        // toast shows.
					        if(PreferencesManager.getInstance().isShengJi8Open().equals(SHENGJI8_OPEN_YSE)){//==1
					        	
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 9);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					shengJiButton9.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }	    

	
	    /**
	     * Button 10 is the highest level this screen can open. It is gated by flag 9 and sends key
	     * 10.
	     */
	    private class shengJiButton10OnClickListener implements OnClickListener{

			public void onClick(View v) {
				
			    
				if (!CommonUtils.isFastDoubleClick()){
					
					//按钮点击的动画效果----------------------
					Animation animatin = AnimationUtils.loadAnimation(ShengJiActivity.this, R.anim.game_button);
					animatin.setRepeatMode(Animation.REVERSE);
					animatin.setAnimationListener(new AnimationListener() {					
						public void onAnimationStart(Animation animation) {}
						public void onAnimationRepeat(Animation animation) {}
						public void onAnimationEnd(Animation animation) {
							//声音----------------------------------------
							CommonUtils.SoundClick(ShengJiActivity.this);                           
					        // If flag 9 is not set, the toast shows and the screen stays on page
					        // three.
					        if(PreferencesManager.getInstance().isShengJi9Open().equals(SHENGJI9_OPEN_YSE)){//==1
								Intent intent = new Intent(ShengJiActivity.this, ShengJiLevelActivity.class);
								Bundle mbundle = new Bundle();         
								mbundle.putInt("shengJikey", 10);
								intent.putExtras(mbundle);			
								ShengJiActivity.this.startActivity(intent);
								ShengJiActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);		
					        }else{
					        	CommonUtils.myToast(ShengJiActivity.this, getString(R.string.toash_isopen_text));
					        }
						}
					});
				
					// This animates the button that was pressed; the level opens or the toast
					// shows only after the animation ends.
					shengJiButton10.startAnimation(animatin);
					animatin.start();
			
			 }
			}
	    	
	    }
	    
}
