/*
 * Static helpers for the quiz game's screens. They build random question orders and stage lists,
 * show the round-result, shop and quit dialogs, start and pause the background and timer music,
 * play effect sounds and load the two encrypted question banks from assets. Almost no state lives
 * in the class itself: players, the sound pool, item lists and orders sit on the application
 * object cast to FengKuangDaTi, while counts, flags, revives and gold go through the
 * PreferencesManager singleton. Callers must run loadData and the order builders before a round
 * reads items, initSound before effects, and initMainMedia and timeSoundPlayer before the matching
 * pause helpers. The result dialog joins most pieces: it reads the stage's stored count, may reset
 * that stage, pauses the timer sound and wires buttons that return to the stage list, spend a
 * revive or restart the round.
 */
package com.brasalia.fengkuangdati.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.waps.AppConnect;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.activity.PkActivity;
import com.brasalia.fengkuangdati.activity.SatgeActivity;
import com.brasalia.fengkuangdati.activity.ShopActivity;
import com.brasalia.fengkuangdati.activity.StartActivity;
import com.brasalia.fengkuangdati.data.GameItem;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing Constants lets every method use the sound IDs, preference flag values and
 * stage-open values by their bare names; the class keeps no instance state and every method is
 * static.
 */
public class CommonUtils implements Constants {

	/**
	 * Time in milliseconds of the last click that isFastDoubleClick let through. One value is
	 * shared by every dialog button in the process, so a tap on one dialog can swallow a tap on
	 * another within 300 ms. It starts at 0, so the first click after start is never treated as
	 * fast.
	 */
	private static long lastClickTime;

	/**
	 * 初始化声音
	 * @param context
	 */
	public static void initSound(Context context){
		((FengKuangDaTi)context.getApplicationContext()).setSoundPlay(new SoundPlay());
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().initSounds(context);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.win,ID_SOUND_GREAT);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.pk_right,ID_SOUND_WIN);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.pk_wrong,ID_SOUND_LOSE);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.sound_time,ID_SOUND_TIME);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.sound_timenear,ID_SOUND_TIMENEAR);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.sound_click,ID_SOUND_CLICK);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.disappear1,ID_SOUND_DISAPEAR);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.win3,ID_SOUND_WIN3);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.baifabaizhong,ID_SOUND_BAI);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.pass,ID_SOUND_PASS);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.fuhuo,ID_SOUND_FUHUO);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.lose,ID_SOUND_LOSE1);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.lose2,ID_SOUND_LOSE2);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.mianda,ID_SOUND_MIANDA);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.winall,ID_SOUND_WINALL);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.readygo,ID_SOUND_READYGO);
		((FengKuangDaTi)context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.goldchange,ID_SOUND_GOLDCHANGE);
	}

	/**
	 * Builds a shuffled list of ten answer-count strings and stores it on the application object,
	 * replacing any earlier list. The values repeat 6 and 8, so after shuffling the list holds ten
	 * entries but only eight distinct values.
	 */
	public static void AnswerCount(Activity activity){
		ArrayList<String> list=new ArrayList<String>();
		// The order of this array does not matter because the list is shuffled. Its length must
		// stay ten or the loop below must follow it, since the loop reads str[0] to str[9] and a
		// shorter array would throw ArrayIndexOutOfBoundsException.
		String str[]={"2","4","6","6","8","8","10","12","14","16"};
		for (int i = 0; i < 10; ++i) {
			list.add(str[i]);
		}
		// Collections.shuffle uses its own default random source, so each call gives a fresh order
		// of the same ten values.
		Collections.shuffle(list);
		// 设置全局变量
		((FengKuangDaTi) activity.getApplication()).setList(list);
	}
	
	/**
	 * Draws a random order of the question numbers 0 to 85 without repeats and stores it on the
	 * application object as the order of play. Each pass picks one remaining number and removes it
	 * from the pool, so the result is a permutation of all 86 numbers.
	 */
	public static void RandomAnswer(Activity activity){
		Vector<Integer> vector = new Vector<Integer>();  
        // 设置一个索引集合  
        ArrayList<Integer> subStr = new ArrayList<Integer>(); 
        int index = 0;  
        // range tracks how many numbers are still in the pool. It must start equal to the pool
        // size so that Math.random() * range never yields an index past the end of the vector.
        int range = 86;
        //1. 初始化一个索引取值范围  
        for (int i = 0; i < 86; i++) {  
            vector.add(i);  
        }  
        //2. 设置随机题目的编号  
        for (int i = 0; i < 86; i++) {  
            // Math.random() is in [0, 1), so the cast gives 0 to range-1. With range 86 a draw of
            // 0.5 gives index 43; after removal the pool has 85 entries and the next draw uses
            // range 85.
            index = (int) (Math.random() * range);  
            // The chosen number is appended before it is removed. Swapping these two lines would
            // read the number that slid into the picked slot instead.
            subStr.add(vector.get(index));  
            // Vector.remove(int) removes by position, not by value, and shifts later entries left.
            // That keeps the pool compact, so the next index still lands on a remaining number.
            vector.remove(index);  
            // range falls by one each pass, matching the vector's size, and after 86 passes the
            // pool is empty.
            range--;  
        }

		// 设置全局变量
		((FengKuangDaTi) activity.getApplication()).setSubStr(subStr);
	}

	/**
	 * 首页升级系列集合
	 */
	public static void RandomQuestion(Activity activity){
		// Uses the same draw-without-repeats as RandomAnswer over the 20 numbers 0 to 19,
		// producing the order for the upgrade series on the home screen.
		Vector<Integer> vector = new Vector<Integer>();  
        // 设置一个索引集合  
        ArrayList<Integer> shengjiSubStr = new ArrayList<Integer>(); 
        int index = 0;  
        // range, the fill loop and the draw loop all use 20. They must change together, or
        // get(index) can go past the end of the pool.
        int range = 20;  
        //1. 初始化一个索引取值范围  
        for (int i = 0; i < 20; i++) {  
            vector.add(i);  
        }  
        //2. 设置随机题目的编号  
        for (int i = 0; i < 20; i++) {  
            // With range 20, a random value of 0.97 gives index 19, the last slot. When range has
            // dropped to 1 the only possible index is 0, which takes the last remaining number.
            index = (int) (Math.random() * range);  
            shengjiSubStr.add(vector.get(index));  
            vector.remove(index);  
            range--;  
        }

		// 设置全局变量: a new order starts at its first entry, also after a level was left half-way
		((FengKuangDaTi) activity.getApplication()).setShengjiSubStr(shengjiSubStr);
		((FengKuangDaTi) activity.getApplication()).setShengjiQuestionCount(0);
	}
	
	/**
	 * 初始化选择关卡信息
	 */
	public static void Challenger(Activity activity){
		// Resets the stage-selection list to the numbers 1 to 10 in order and stores it on the
		// application object. showScore calls this when the last question of a stage ends with a
		// stored count of 10, before it saves that stage's data.
		ArrayList<Integer> vector = new ArrayList<Integer>();  
        for(int i = 0; i < 10; i++) {  
            // Values are 1-based: position 0 holds 1 and position 9 holds 10.
            vector.add(i + 1);  
        }
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
	}
	
	/**
	 * 答案对话框
	 */
	public static void showScore(final Activity activity, final int stagekey, final boolean isLastQuestion, final int challenger, final String answercount, final int rightCount) {

		// Builds the round-result dialog. stagekey picks which of the 25 stored stage counts is
		// shown and which prize image appears, and rightCount is shown as given. challenger,
		// answercount and stagekey are passed on if the round restarts, and isLastQuestion decides
		// whether a count of 10 also resets the stage. The activity must be a PkActivity for the
		// revive button, since that handler casts to it.
		final Dialog showResultDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		// Window features must be requested before content is set; calling requestWindowFeature
		// after setContentView throws, so this order must stay.
		showResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// FLAG_FULLSCREEN hides the status bar while the dialog is up, on top of the translucent
		// no-title theme chosen above.
		showResultDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
			
		// Every findViewById below depends on this layout being set first. Without it they return
		// null and the setText and listener calls on them throw NullPointerException.
		showResultDialog.setContentView(R.layout.score_result);

		// Shows the stored count for the stage numbered stagekey, read fresh from preferences. A
		// stagekey outside 1 to 25 matches no branch and leaves whatever text the layout gives
		// scoreText.
		if(stagekey==1){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger1Count()));
		}else if(stagekey==2){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger2Count()));
		}else if(stagekey==3){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger3Count()));
		}else if(stagekey==4){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger4Count()));
		}else if(stagekey==5){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger5Count()));
		}else if(stagekey==6){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger6Count()));
		}else if(stagekey==7){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger7Count()));
		}else if(stagekey==8){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger8Count()));
		}else if(stagekey==9){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger9Count()));
		}else if(stagekey==10){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger10Count()));
		}else if(stagekey==11){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger11Count()));
		}else if(stagekey==12){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger12Count()));
		}else if(stagekey==13){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger13Count()));
		}else if(stagekey==14){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger14Count()));
		}else if(stagekey==15){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger15Count()));
		}else if(stagekey==16){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger16Count()));
		}else if(stagekey==17){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger17Count()));
		}else if(stagekey==18){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger18Count()));
		}else if(stagekey==19){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger19Count()));
		}else if(stagekey==20){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger20Count()));
		}else if(stagekey==21){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger21Count()));
		}else if(stagekey==22){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger22Count()));
		}else if(stagekey==23){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger23Count()));
		}else if(stagekey==24){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger24Count()));
		}else if(stagekey==25){
			((TextView) showResultDialog.findViewById(R.id.scoreText)).setText(String.valueOf(PreferencesManager.getInstance().getChallenger25Count()));
		}
		((TextView) showResultDialog.findViewById(R.id.scoreQuestionText)).setText(String.valueOf(rightCount));
		
		// Chooses the prize image from the same stored count: a count n from 1 to 10 selects
		// drawable title(n-1), so stage 3 with a stored count of 4 shows title3. A count outside 1
		// to 10, or a stagekey outside 1 to 25, matches no branch and the layout's image stays.
		// Each term re-reads preferences, and every branch repeats its count value in all 25
		// terms, so changing a threshold means editing each term.
		if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==1)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==1)
			||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==1)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==1)
			||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==1)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==1)
			||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==1)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==1)
			||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==1)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==1)
			||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==1)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==1)
			||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==1)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==1)
			||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==1)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==1)
			||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==1)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==1)
			||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==1)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==1)
			||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==1)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==1)
			||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==1)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==1)
			||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==1)){
			((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title0);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==2)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==2)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==2)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==2)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==2)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==2)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==2)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==2)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==2)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==2)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==2)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==2)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==2)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==2)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==2)
				||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==2)||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==2)
				||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==2)||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==2)
				||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==2)||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==2)
				||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==2)||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==2)
				||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==2)||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==2)){
			((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title1);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==3)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==3)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==3)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==3)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==3)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==3)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==3)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==3)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==3)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==3)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==3)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==3)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==3)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==3)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==3)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==3)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==3)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==3)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==3)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==3)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==3)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==3)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==3)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==3)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==3)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title2);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==4)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==4)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==4)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==4)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==4)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==4)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==4)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==4)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==4)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==4)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==4)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==4)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==4)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==4)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==4)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==4)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==4)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==4)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==4)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==4)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==4)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==4)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==4)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==4)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==4)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title3);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==5)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==5)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==5)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==5)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==5)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==5)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==5)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==5)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==5)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==5)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==5)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==5)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==5)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==5)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==5)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==5)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==5)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==5)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==5)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==5)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==5)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==5)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==5)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==5)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==5)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title4);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==6)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==6)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==6)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==6)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==6)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==6)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==6)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==6)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==6)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==6)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==6)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==6)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==6)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==6)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==6)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==6)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==6)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==6)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==6)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==6)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==6)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==6)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==6)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==6)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==6)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title5);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==7)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==7)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==7)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==7)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==7)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==7)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==7)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==7)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==7)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==7)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==7)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==7)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==7)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==7)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==7)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==7)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==7)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==7)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==7)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==7)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==7)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==7)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==7)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==7)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==7)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title6);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==8)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==8)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==8)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==8)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==8)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==8)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==8)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==8)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==8)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==8)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==8)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==8)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==8)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==8)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==8)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==8)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==8)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==8)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==8)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==8)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==8)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==8)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==8)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==8)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==8)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title7);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==9)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==9)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==9)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==9)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==9)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==9)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==9)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==9)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==9)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==9)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==9)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==9)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==9)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==9)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==9)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==9)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==9)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==9)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==9)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==9)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==9)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==9)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==9)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==9)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==9)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title8);
		}else if((stagekey==1 && PreferencesManager.getInstance().getChallenger1Count()==10)||(stagekey==2 && PreferencesManager.getInstance().getChallenger2Count()==10)
				||(stagekey==3 && PreferencesManager.getInstance().getChallenger3Count()==10)||(stagekey==4 && PreferencesManager.getInstance().getChallenger4Count()==10)
				||(stagekey==5 && PreferencesManager.getInstance().getChallenger5Count()==10)||(stagekey==6 && PreferencesManager.getInstance().getChallenger6Count()==10)
				||(stagekey==7 && PreferencesManager.getInstance().getChallenger7Count()==10)||(stagekey==8 && PreferencesManager.getInstance().getChallenger8Count()==10)
				||(stagekey==9 && PreferencesManager.getInstance().getChallenger9Count()==10)||(stagekey==10 && PreferencesManager.getInstance().getChallenger10Count()==10)
				||(stagekey==11 && PreferencesManager.getInstance().getChallenger11Count()==10)||(stagekey==12 && PreferencesManager.getInstance().getChallenger12Count()==10)
				||(stagekey==13 && PreferencesManager.getInstance().getChallenger13Count()==10)||(stagekey==14 && PreferencesManager.getInstance().getChallenger14Count()==10)
				||(stagekey==15 && PreferencesManager.getInstance().getChallenger15Count()==10)||(stagekey==16 && PreferencesManager.getInstance().getChallenger16Count()==10)
				||(stagekey==17 && PreferencesManager.getInstance().getChallenger17Count()==10)||(stagekey==18 && PreferencesManager.getInstance().getChallenger18Count()==10)
				||(stagekey==19 && PreferencesManager.getInstance().getChallenger19Count()==10)||(stagekey==20 && PreferencesManager.getInstance().getChallenger20Count()==10)
				||(stagekey==21 && PreferencesManager.getInstance().getChallenger21Count()==10)||(stagekey==22 && PreferencesManager.getInstance().getChallenger22Count()==10)
				||(stagekey==23 && PreferencesManager.getInstance().getChallenger23Count()==10)||(stagekey==24 && PreferencesManager.getInstance().getChallenger24Count()==10)
				||(stagekey==25 && PreferencesManager.getInstance().getChallenger25Count()==10)){
				((ImageView)showResultDialog.findViewById(R.id.prizeImage)).setBackgroundResource(R.drawable.title9);
				// Reached only when the stored count is 10. If the question just answered was also
				// the last one, the stage is complete: the next button is hidden so no revive can
				// be spent, the shared stage list is reset, and that stage's stored progress is
				// wiped.
				if(isLastQuestion){
					//隐藏下一关按钮
					((Button) showResultDialog.findViewById(R.id.nextButton)).setVisibility(View.GONE);
					// The shared list goes back to 1 to 10 before the per-stage save calls below
					// run with the activity.
					Challenger(activity);
					// Each branch resets only the stage named by stagekey; stage 7, for example,
					// touches only the Challenger7 and Stage7 entries. Its count goes back to 0
					// and its list is saved, and the branches for stages 1 to 24 also store its
					// open flag.
					if(stagekey==1){
						// With the count at 0, the next showing of this stage matches none of the
						// prize branches above until the stored count is 1 or more again.
						PreferencesManager.getInstance().saveChallenger1Count(0);
						PreferencesManager.getInstance().saveChallenger1List(activity);
						PreferencesManager.getInstance().saveStage1Open(STAGE1_OPEN_YSE);
					}else if(stagekey==2){
						PreferencesManager.getInstance().saveChallenger2Count(0);
						PreferencesManager.getInstance().saveChallenger2List(activity);
						PreferencesManager.getInstance().saveStage2Open(STAGE2_OPEN_YSE);
					}else if(stagekey==3){
						PreferencesManager.getInstance().saveChallenger3Count(0);
						PreferencesManager.getInstance().saveChallenger3List(activity);
						PreferencesManager.getInstance().saveStage3Open(STAGE3_OPEN_YSE);
					}else if(stagekey==4){
						PreferencesManager.getInstance().saveChallenger4Count(0);
						PreferencesManager.getInstance().saveChallenger4List(activity);
						PreferencesManager.getInstance().saveStage4Open(STAGE4_OPEN_YSE);
					}else if(stagekey==5){
						PreferencesManager.getInstance().saveChallenger5Count(0);
						PreferencesManager.getInstance().saveChallenger5List(activity);
						PreferencesManager.getInstance().saveStage5Open(STAGE5_OPEN_YSE);
					}else if(stagekey==6){
						PreferencesManager.getInstance().saveChallenger6Count(0);
						PreferencesManager.getInstance().saveChallenger6List(activity);
						PreferencesManager.getInstance().saveStage6Open(STAGE6_OPEN_YSE);
					}else if(stagekey==7){
						PreferencesManager.getInstance().saveChallenger7Count(0);
						PreferencesManager.getInstance().saveChallenger7List(activity);
						PreferencesManager.getInstance().saveStage7Open(STAGE7_OPEN_YSE);
					}else if(stagekey==8){
						PreferencesManager.getInstance().saveChallenger8Count(0);
						PreferencesManager.getInstance().saveChallenger8List(activity);
						PreferencesManager.getInstance().saveStage8Open(STAGE8_OPEN_YSE);
					}else if(stagekey==9){
						PreferencesManager.getInstance().saveChallenger9Count(0);
						PreferencesManager.getInstance().saveChallenger9List(activity);
						PreferencesManager.getInstance().saveStage9Open(STAGE9_OPEN_YSE);
					}else if(stagekey==10){
						PreferencesManager.getInstance().saveChallenger10Count(0);
						PreferencesManager.getInstance().saveChallenger10List(activity);
						PreferencesManager.getInstance().saveStage10Open(STAGE10_OPEN_YSE);
					}else if(stagekey==11){
						PreferencesManager.getInstance().saveChallenger11Count(0);
						PreferencesManager.getInstance().saveChallenger11List(activity);
						PreferencesManager.getInstance().saveStage11Open(STAGE11_OPEN_YSE);
					}else if(stagekey==12){
						PreferencesManager.getInstance().saveChallenger12Count(0);
						PreferencesManager.getInstance().saveChallenger12List(activity);
						PreferencesManager.getInstance().saveStage12Open(STAGE12_OPEN_YSE);
					}else if(stagekey==13){
						PreferencesManager.getInstance().saveChallenger13Count(0);
						PreferencesManager.getInstance().saveChallenger13List(activity);
						PreferencesManager.getInstance().saveStage13Open(STAGE13_OPEN_YSE);
					}else if(stagekey==14){
						PreferencesManager.getInstance().saveChallenger14Count(0);
						PreferencesManager.getInstance().saveChallenger14List(activity);
						PreferencesManager.getInstance().saveStage14Open(STAGE14_OPEN_YSE);
					}else if(stagekey==15){
						PreferencesManager.getInstance().saveChallenger15Count(0);
						PreferencesManager.getInstance().saveChallenger15List(activity);
						PreferencesManager.getInstance().saveStage15Open(STAGE15_OPEN_YSE);
					}else if(stagekey==16){
						PreferencesManager.getInstance().saveChallenger16Count(0);
						PreferencesManager.getInstance().saveChallenger16List(activity);
						PreferencesManager.getInstance().saveStage16Open(STAGE16_OPEN_YSE);
					}else if(stagekey==17){
						PreferencesManager.getInstance().saveChallenger17Count(0);
						PreferencesManager.getInstance().saveChallenger17List(activity);
						PreferencesManager.getInstance().saveStage17Open(STAGE17_OPEN_YSE);
					}else if(stagekey==18){
						PreferencesManager.getInstance().saveChallenger18Count(0);
						PreferencesManager.getInstance().saveChallenger18List(activity);
						PreferencesManager.getInstance().saveStage18Open(STAGE18_OPEN_YSE);
					}else if(stagekey==19){
						PreferencesManager.getInstance().saveChallenger19Count(0);
						PreferencesManager.getInstance().saveChallenger19List(activity);
						PreferencesManager.getInstance().saveStage19Open(STAGE19_OPEN_YSE);
					}else if(stagekey==20){
						PreferencesManager.getInstance().saveChallenger20Count(0);
						PreferencesManager.getInstance().saveChallenger20List(activity);
						PreferencesManager.getInstance().saveStage20Open(STAGE20_OPEN_YSE);
					}else if(stagekey==21){
						PreferencesManager.getInstance().saveChallenger21Count(0);
						PreferencesManager.getInstance().saveChallenger21List(activity);
						PreferencesManager.getInstance().saveStage21Open(STAGE21_OPEN_YSE);
					}else if(stagekey==22){
						PreferencesManager.getInstance().saveChallenger22Count(0);
						PreferencesManager.getInstance().saveChallenger22List(activity);
						PreferencesManager.getInstance().saveStage22Open(STAGE22_OPEN_YSE);
					}else if(stagekey==23){
						PreferencesManager.getInstance().saveChallenger23Count(0);
						PreferencesManager.getInstance().saveChallenger23List(activity);
						PreferencesManager.getInstance().saveStage23Open(STAGE23_OPEN_YSE);
					}else if(stagekey==24){
						PreferencesManager.getInstance().saveChallenger24Count(0);
						PreferencesManager.getInstance().saveChallenger24List(activity);
						PreferencesManager.getInstance().saveStage24Open(STAGE24_OPEN_YSE);
					}else if(stagekey==25){
						PreferencesManager.getInstance().saveChallenger25Count(0);
						PreferencesManager.getInstance().saveChallenger25List(activity);
					}
				}
		}
		// The timer tick sound is paused while the result is shown. That helper reads the timer
		// player without a null check when sound is on, so timeSoundPlayer must have run before a
		// result dialog appears.
		MainTimePlayerPause(activity);
		((Button) showResultDialog.findViewById(R.id.menuButton)).setOnClickListener(new View.OnClickListener() {

			// Menu button: closes the dialog, plays the click sound and replaces the current
			// screen with the stage list using the zoom animations. Taps within 300 ms of the last
			// accepted click are ignored.
			@Override
			public void onClick(View v) {
				if (!isFastDoubleClick()) {
					showResultDialog.dismiss();
					SoundClick(activity);

					Intent intent = new Intent(activity, SatgeActivity.class);
					// overridePendingTransition applies to the transition just started, so it must
					// come right after startActivity. finish then removes the round screen, so
					// going back from the stage list does not return to an ended round.
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					activity.finish();
				}
			}
		});
		
		((Button) showResultDialog.findViewById(R.id.nextButton)).setOnClickListener(new View.OnClickListener() {

			// Next button: spends one stored revive to continue the round, or opens the shop
			// prompt when none are left.
			@Override
			public void onClick(View v) {
				if (!isFastDoubleClick()) {
					// The revive count is stored as a string, and Integer.valueOf throws
					// NumberFormatException if the stored text is not a whole number.
					int reviveCount=Integer.valueOf(PreferencesManager.getInstance().fuhuoCount());
					// Using a revive dismisses the dialog and passes the failed question as a right
					// answer would: the question index already moved on when it was answered or
					// timed out. It then redraws the round on the same activity and stores one
					// fewer revive.
					// The toast reads the count back from preferences, so it shows the value just
					// saved.
					if(reviveCount>=1){
						showResultDialog.dismiss();
						// The click and revive sounds play only with sound on; the revive itself
						// is taken either way.
						if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
							((FengKuangDaTi) activity.getApplication()).getSoundPlay().play(ID_SOUND_CLICK, 0);
							((FengKuangDaTi) activity.getApplication()).getSoundPlay().play(ID_SOUND_FUHUO, 0);
						}
						// mQuestioncount is a static field on PkActivity, so the increment is seen
						// by whichever code reads it next. The cast on the following line requires
						// activity to be a PkActivity, or it throws ClassCastException.
						PkActivity.mQuestioncount++;
						((PkActivity)activity).refreshPk();
						// Example: a stored "3" becomes 2 and is saved back as "2", and the toast
						// then shows 2.
						reviveCount=reviveCount-1;
						PreferencesManager.getInstance().saveFuhuoCount(String.valueOf(reviveCount));
						myToast(activity,"您的复活次数还剩余"+Integer.valueOf(PreferencesManager.getInstance().fuhuoCount())+"次");
					}else{
						// With a count of zero or below, no revive is taken and the result dialog
						// stays open under the shop prompt, which uses the revive text as its
						// title.
						showShop(activity, activity.getString(R.string.fuhuo_text));
					}
				}
			}
		});
		
		
		((Button) showResultDialog.findViewById(R.id.restartButton)).setOnClickListener(new View.OnClickListener() {

			// Restart button: resets the question index to 0, draws a new 86-question order and
			// relaunches the round screen with the same challenger, answercount and stagekey
			// extras, then finishes this one.
			@Override
			public void onClick(View v) {
				if (!isFastDoubleClick()) {
					showResultDialog.dismiss();
					SoundClick(activity);

					((FengKuangDaTi) activity.getApplication()).setQuestionCount(0);
					// The new order is stored on the application object before the new screen is
					// started, so it is in place by the time that screen runs.
					RandomAnswer(activity);

					Intent intent = new Intent(activity, PkActivity.class);
					Bundle mbundle = new Bundle();
					// The extras carry this round's settings over to the relaunched screen,
					// because this activity is finished right after it starts.
					mbundle.putInt("challenger", challenger);
					mbundle.putString("answercount", answercount);
					mbundle.putInt("stagekey", stagekey);
					intent.putExtras(mbundle);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					activity.finish();
				}
			}
		});
			
		// The dialog is shown first. The pop-up ad follows only when the stored ad flag equals
		// DELETE_AD_NO, so any other flag value shows no ad.
		showResultDialog.show();
		if(PreferencesManager.getInstance().isDeleteAd().equals(DELETE_AD_NO)){
			AppConnect.getInstance(activity).initPopAd(activity);
			AppConnect.getInstance(activity).showPopAd(activity);
		}
		// 监听返回键
		showResultDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			// Consuming the back key means the dialog can only be left through its three buttons,
			// while returning false lets every other key be handled as usual. Setting the listener
			// after show still covers all later key presses.
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
	}
	
	//商店提示对话框
	public static void showShop(final Activity activity, final String title) {

		// Builds a small prompt that offers to open the shop, with the caller's text as its title.
		// It uses the same full-screen translucent setup as the result dialog, including
		// requesting window features before setContentView.
		final Dialog shopDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		shopDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		shopDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
		shopDialog.setContentView(R.layout.dialog_shop);

		((TextView) shopDialog.findViewById(R.id.dialogShopTitle)).setText(title);

		((Button) shopDialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
			// Cancel only closes this prompt; a dialog below it, such as the result dialog, stays
			// open.
			@Override
			public void onClick(View v) {
				if (!isFastDoubleClick()) {
					shopDialog.dismiss();
				}
			}
		});
		
		((Button) shopDialog.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
			// OK closes the prompt and opens the shop without finishing the caller, so leaving the
			// shop returns to the caller and to any dialog still showing on it.
			@Override
			public void onClick(View v) {
				if (!isFastDoubleClick()) {
					shopDialog.dismiss();
					Intent intent = new Intent(activity,ShopActivity.class);
					activity.startActivity(intent);
				}
			}
		});
		
		shopDialog.show();
	}
	
	/**
	 * Quit dialog: cancel only closes it, while OK pauses the timer sounds, closes it and replaces
	 * the current screen with the start screen.
	 */
	public static void showBack(final Activity activity){
		final Dialog backDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		backDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
		backDialog.setContentView(R.layout.back_dialog_main);
		
		((Button) backDialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isFastDoubleClick()) {
					backDialog.dismiss();
				}
			}
		});
		
		((Button) backDialog.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isFastDoubleClick()) {
					// The main timer player is read without a null check, so timeSoundPlayer must
					// have run first; the round timer player may be null and is checked before
					// use. Pausing both keeps the timer sounds from carrying on after this screen
					// is finished.
					if(((FengKuangDaTi) activity.getApplication()).getTimePlayer().isPlaying()){
						((FengKuangDaTi) activity.getApplication()).getTimePlayer().pause();
					}
					if(((FengKuangDaTi) activity.getApplication()).getTimePkPlayer()!=null && ((FengKuangDaTi) activity.getApplication()).getTimePkPlayer().isPlaying()){
						((FengKuangDaTi) activity.getApplication()).getTimePkPlayer().pause();
					}
					backDialog.dismiss();
					// Unlike the result dialog's menu button, no animation override is applied
					// here; finish removes the current screen from the back stack.
					Intent intent = new Intent(activity,StartActivity.class);
					activity.startActivity(intent);
					activity.finish();
				}
			}
		});
		backDialog.show();
	}
	
	/**
	 * 音乐
	 */
	public static void initMainMedia(Activity activity) {
		// Creates the looping background player once and keeps it on the application object. Later
		// calls find it already set and do nothing, so every screen shares one player and calling
		// this from several screens does not stack the music.
		if (((FengKuangDaTi) activity.getApplication()).getPlayer() == null) {
			((FengKuangDaTi) activity.getApplication()).setPlayer(MediaPlayer.create(activity, R.raw.background_music));
			((FengKuangDaTi) activity.getApplication()).getPlayer().setLooping(true);
		}
	}

	/**
	 * 启动背景音乐
	 */
	public static void MainPlayerStart(Activity activity) {

		// Starts the music only when a player exists and the stored music flag equals
		// MEDIA_OPEN_YES; if either is missing, nothing happens.
		if (((FengKuangDaTi) activity.getApplication()).getPlayer() != null && PreferencesManager.getInstance().isMediaOpen().equals(MEDIA_OPEN_YES)) {
			((FengKuangDaTi) activity.getApplication()).getPlayer().start();
		}
	}

	/**
	 * 暂停背景音乐
	 */
	public static void MainPlayerPause(Activity activity) {
		// The flag is checked first, so with music off the player is never touched. With music on,
		// the player must already exist, because it is read without a null check.
		if (PreferencesManager.getInstance().isMediaOpen().equals(MEDIA_OPEN_YES) && ((FengKuangDaTi) activity.getApplication()).getPlayer().isPlaying()) {
			((FengKuangDaTi) activity.getApplication()).getPlayer().pause();
		}
	}

	/**
	 * 初始化时间声音
	 */
	public static void timeSoundPlayer(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).setTimePlayer(MediaPlayer.create(activity, R.raw.sound_time));
		((FengKuangDaTi) activity.getApplication()).getTimePlayer().setLooping(true);
	}
	
	/**
	 * 启动计时声音
	 */
	public static void MainTimePlayerStart(Activity activity) {

		// Starts the timer tick only when the sound flag equals SOUND_OPEN_YES. The player is read
		// without a null check, so timeSoundPlayer must run first, and because it loops it repeats
		// until a pause call.
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
			((FengKuangDaTi) activity.getApplication()).getTimePlayer().start();
		}
	}

	/**
	 * 暂停计时声音
	 */
	public static void MainTimePlayerPause(Activity activity) {
		// The flag is checked before the player is touched, so with sound off a missing timer
		// player causes no error. isPlaying skips the pause when the tick is not running.
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES) && ((FengKuangDaTi) activity.getApplication()).getTimePlayer().isPlaying()) {
			((FengKuangDaTi) activity.getApplication()).getTimePlayer().pause();
		}
	}

	/**
	 * 是否快速点击
	 * 
	 * @return
	 */
	public static boolean isFastDoubleClick() {
		// Returns true for a click 1 to 299 ms after the last accepted one and leaves
		// lastClickTime unchanged, so a burst is measured from its first click. Example: a click
		// accepted at 1000, then one at 1200 rejected (200 ms), then one at 1350 accepted (350 ms
		// after 1000).
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// The lower bound of 0 means a click in the same millisecond, or after the system clock
		// moved back, counts as new and resets lastClickTime.
		if (0 < timeD && timeD < 300) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/**
	 * 点击声音
	 */
	public static void SoundClick(Activity activity) {
		// The click effect plays only with sound on. initSound must have run earlier so that
		// getSoundPlay returns the loaded sound pool.
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
			((FengKuangDaTi) activity.getApplication()).getSoundPlay().play(ID_SOUND_CLICK, 0);
		}
	}

	/**
	 * 初始化广告平台
	 */
	public static void initAppOffer(Activity activity) {
		// Each call goes through AppConnect.getInstance with this activity. The uninstall callback
		// and then the WeChat app id are set on that instance after the first call.
		AppConnect.getInstance(activity);//初始化应用
		AppConnect.getInstance(activity).initUninstallAd(activity);//初始化卸载回调
		//微信初始化
		AppConnect.getInstance(activity).setWeixinAppId("YOUR_WEIXIN_APP_ID", activity);
	}

	/**
	 * 扣除积分
	 * @param spendGold
	 */
	public static void spendPoints(Activity activity,int spendGold) {
		// Read-modify-write of the stored gold: with 50 stored and a spendGold of 20, 30 is saved.
		// A spendGold of 0 leaves the total unchanged.
		PreferencesManager.getInstance().saveGoldCount(PreferencesManager.getInstance().getGoldCount() - spendGold);
	}

	/**
	 * 获取3到6之间的随机数
	 */
	public static int RandomNum() {
		// nextInt(6) gives 0 to 5, and % 4 maps these to 0, 1, 2, 3, 0, 1; adding 3 gives 3, 4, 5,
		// 6, 3, 4. So the result is in 3 to 6, with 3 and 4 each coming from two of the six draws
		// and 5 and 6 from one each.
		int max=6;  
        int min=3;  
        // A new Random is created on each call, seeded by the library.
        Random random = new Random();  
        return random.nextInt(max)%(max-min+1) + min;
	}

	/**
	 * Toast
	 * @param text
	 */
	public static void myToast(Activity activity,String text) {
		// Inflates the custom toast layout with no parent and shows the text in its TextViewInfo
		// view. With a null parent, the root's layout parameters from XML are not applied.
		View toastRoot = activity.getLayoutInflater().inflate(R.layout.my_toast, null);
		// No duration is set on this Toast, so its default duration applies.
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setView(toastRoot);
		TextView tv = (TextView) toastRoot.findViewById(R.id.TextViewInfo);
		tv.setText(text);
		toast.show();
	}

	/**
	 * 将Bitmap对象转换成字节数组
	 * @param bmp
	 * @return
	 */
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		// Encodes the bitmap as PNG into memory and returns the bytes. PNG is lossless, so the
		// quality value of 100 does not change the output.
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// Recycling happens after compress has written the bytes. With needRecycle true, the
		// caller must not draw or read bmp afterwards.
		if (needRecycle) {
			bmp.recycle();
		}
		// toByteArray returns a copy of the buffer, so closing the stream afterwards does not
		// affect the result.
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 加载数据
	 * @param activity
	 */
	public static void loadData(Activity activity) {
		// One DesUtils instance with one key decrypts both asset files, so both must have been
		// encrypted with that key.
		final DesUtils des = new DesUtils("YOUR_DES_KEY");
		// Reads the main question bank: the asset text is joined line by line, decrypted and
		// parsed as JSON, and each entry of its data array becomes a GameItem. Any failure is
		// printed and skipped, so the application keeps whatever main list it held before.
		try {
			InputStream is = activity.getAssets().open("data_page");
			BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			StringBuffer sb = new StringBuffer();
			String line;
			// readLine drops line endings, so the pieces are joined with no separators and the
			// encrypted text must not depend on its line breaks. A file with the three lines "ab",
			// "cd" and "ef" yields "abcdef".
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			// Closing the reader also closes the asset stream.
			br.close();
			// The decrypted text must be a JSON object with a data array; getJSONArray throws
			// JSONException if data is missing or is not an array.
			JSONObject j = new JSONObject(des.decrypt(sb.toString()));
			JSONArray array = j.getJSONArray("data");
			int size = array.length();
			ArrayList<GameItem> gameItems = new ArrayList<GameItem>();
			for (int i = 0; i < size; i++) {
				JSONObject obj = array.getJSONObject(i);
				// Every entry needs all eight keys. A missing key makes getString throw, which
				// ends the loop and drops every item read so far, because the list is only stored
				// on the application after the loop completes.
				gameItems.add(new GameItem(obj.getString("category"), obj.getString("categoryid"), obj.getString("question"), obj.getString("answera"), obj.getString("answerb"),
						obj.getString("answerc"), obj.getString("answerd"), obj.getString("right")));
			}
			((FengKuangDaTi) activity.getApplication()).setmGameItems(gameItems);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// This last catch takes any other failure, such as one inside decrypt, so a bad first
			// file never stops the second block from running.
			e.printStackTrace();
		}
		
		// Second block: the same steps for the upgrade-series bank, stored with
		// setmShengJiGameItems. Because it has its own try, it still loads when the main bank
		// failed.
		try {
			InputStream is = activity.getAssets().open("shengji_page");
			BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			StringBuffer sb = new StringBuffer();
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
			// Uses the same key as the main bank; a file encrypted differently fails here and is
			// skipped by the catches below.
			JSONObject j = new JSONObject(des.decrypt(sb.toString()));
			JSONArray array = j.getJSONArray("data");
			int size = array.length();
			ArrayList<GameItem> gameItems = new ArrayList<GameItem>();
			for (int i = 0; i < size; i++) {
				JSONObject obj = array.getJSONObject(i);
				gameItems.add(new GameItem(obj.getString("category"), obj.getString("categoryid"), obj.getString("question"), obj.getString("answera"), obj.getString("answerb"),
						obj.getString("answerc"), obj.getString("answerd"), obj.getString("right")));
			}
			((FengKuangDaTi) activity.getApplication()).setmShengJiGameItems(gameItems);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
