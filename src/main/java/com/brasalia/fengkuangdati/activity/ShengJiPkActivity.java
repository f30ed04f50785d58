/*
 * Runs one stage of a ten-question timed challenge. Each question is read from the application's
 * item list and is answered in one of three ways: one of four buttons, a paid free answer, or a
 * timeout after about 20 seconds. Six or more right answers out of ten win the stage. onCreate and
 * refresh build the screen for each question, and a java.util.Timer ticks every 100 ms into
 * mHandler on the main thread. Answer handling cancels that timer and marks buttons, then either
 * shows the final result dialog or starts RefreshThread, which after 800 ms asks refreshHandler to
 * advance both question counters and rebuild the screen. The start, cancel and pause paths and
 * onPause and onResume share the flags isDownTimerScheduled, isDownTimerCanceled and
 * isDownTimerPaused.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.data.GameItem;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 升级挑战答题页面
 */
public class ShengJiPkActivity extends Activity implements Constants {

	/**
	 * Application object holding the item list, the offset list and the current position in that
	 * list; these outlive this activity, so the position carries across questions and is set back
	 * to 0 when a result dialog ends.
	 */
	private FengKuangDaTi mApp;
	// 微信接口
	private IWXAPI api;
	// 定时器
	private Timer mDownTimer;
	// 倒计时定时器
	private TimerTask mDownTimerTask;

	/**
	 * Container behind the left-side image; initView clears its background each time the layout is
	 * built.
	 */
	private LinearLayout mPkLinearLeft;
	private ImageView pkImageLeft;
	// 自定义计时器
	private TextView mDefTimerText;
	private Button mShareButton;
	private Button mFreeAnswerText;
	// 自定义显示问题框
	private TextView mQuestionText;
	// 自定义显示正确数量框
	private TextView rightText;
	// 正确答案
	private String mRightAnswer;
	/**
	 * Item for the current question, set in initDateBase and read again by the share button to
	 * build its text.
	 */
	private GameItem mGameItem;
	private Bundle mBundle;
	private TextView countText;
	// 答案按钮
	private Button mButtonA;
	private Button mButtonB;
	private Button mButtonC;
	private Button mButtonD;
	// 时间格式化
	private NumberFormat mTimeFormat;
	// 计时器是否已启动
	private boolean isDownTimerScheduled;
	// 计时器是否已取消
	private boolean isDownTimerCanceled;
	// 计时器是否被暂停
	private boolean isDownTimerPaused;
	// 答题答对时的正确计数
	private int mRightCount = 0;
	// 答对提示弹框是否显示
	private Boolean isWinDialogShow = false;

	/**
	 * Current milestone prompt, kept as a field so the timer task can close it once the next
	 * question is running.
	 */
	private Dialog winDialog;

	/**
	 * 1-based number of the current question, shown as 第N题 and compared with 10 to decide when the
	 * challenge ends; it is static, so every instance of this activity shares one value, and
	 * initData sets it to 1 on each creation.
	 */
	public static int mShengJiQuestioncount = 0;
	/**
	 * Stage number from the launching intent; it picks the block of 20 items in initDateBase and
	 * the unlock flag saved on a win, where keys 1 to 60 are handled.
	 */
	private int mStageKey;
	// 总进度
	private float mProgress = 0;
	// 正倒计时进度
	private int mDownProgress = 0;
	/**
	 * Tenths of a second within the current second, 0 to 9 between ticks; every 10 ticks it rolls
	 * over into mDownProgress, the whole seconds, and together they drive the display and the
	 * 20-second timeout.
	 */
	private int mDownMilliSecondProgress = 0;

	/**
	 * Created on the main thread, so messages posted from the timer thread are handled where views
	 * may be touched; message 2 is one 100 ms tick and message 4 a timeout.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				mProgress++;
				break;
			case 2:
				// Shows seconds left, then tenths, two digits each: the first tick shows 19:10 and
				// the tenth 19:01, then the counters roll to mDownProgress 1, so the eleventh
				// shows 18:10.
				mDefTimerText.setText(mTimeFormat
						.format(19 - mDownProgress)
						+ ":"
						+ mTimeFormat.format(10 - mDownMilliSecondProgress));
				mDownMilliSecondProgress++;
				if (mDownMilliSecondProgress == 10) {
					mDownMilliSecondProgress = 0;
					mDownProgress++;
				}
				break;
			// A time-out is handled exactly like a wrong answer, and then all four answer buttons
			// and the free-answer button are locked.
			case 4:
				// cancelDownTimer must run first: it sets isDownTimerCanceled so the timer stops
				// sending timeouts, and it zeroes both counters for the next question.
				cancelDownTimer();
				mDefTimerText.setText("00:00");
				// buttonWrongCommon either ends the challenge at question 10 or starts
				// RefreshThread, so this lock lasts only until the next question's layout is
				// built.
				buttonWrongCommon();
				mButtonA.setClickable(false);
				mButtonB.setClickable(false);
				mButtonC.setClickable(false);
				mButtonD.setClickable(false);
				mFreeAnswerText.setClickable(false);
				break;

			// Stops the countdown and its music; at question 10 or later it just advances the
			// application's position, otherwise it marks the right answer without counting it and
			// moves on after the usual delay.
			case 7:
				cancelDownTimer();
				CommonUtils.MainTimePlayerPause(ShengJiPkActivity.this);
				if (mShengJiQuestioncount >= 10) {
					mApp.setShengjiQuestionCount(mApp.getShengjiQuestionCount() + 1);
				} else {
					rightAnswer();
					new Thread(new RefreshThread()).start();
				}
				break;
			}
		}
	};
	/**
	 * Receives RefreshThread's message on the main thread after the delay; message 0 moves to the
	 * next question and message 1 shows the win dialog.
	 */
	private Handler refreshHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				
				// Both counters move together: the application's 0-based position selects the next
				// entry of the offset list, and the local 1-based number drives the ten-question
				// end check; refresh then reads the item at the new position.
				mApp.setShengjiQuestionCount(mApp.getShengjiQuestionCount() + 1);
				mShengJiQuestioncount++;
				refresh();
				mPkLinearLeft.setBackgroundResource(0);
				break;
			case 1:
				showWinResult(mStageKey);
				break;
			}
		}
	};

	/**
	 * 重写的父类和生命周期方法
	 * */
	@Override
	protected void onPause() {
		// Stops both background tracks and, if a countdown is running, pauses it with its progress
		// kept so onResume can go on from the same point.
		super.onPause();
		CommonUtils.MainPlayerPause(this);
		CommonUtils.MainTimePlayerPause(this);
		// 暂停倒计时
		if (isDownTimerScheduled) {
			pauseDownTimer();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 恢复被暂停的倒计时
		if (isDownTimerPaused && !isWinDialogShow) {
			// Not restarted while a prompt dialog is showing; on first start isDownTimerPaused is
			// false, because refresh in onCreate has already started the timer.
			startDownCountDown();
		}
		CommonUtils.MainPlayerStart(this);
		// Looked up and set again here so the free-answer count on screen matches the stored one
		// after coming back from another screen, such as the shop opened when the count is zero.
		mFreeAnswerText = (Button) findViewById(R.id.freeAnswerText);
		mFreeAnswerText.setText(String.valueOf(PreferencesManager.getInstance()
				.answerCount()));
	}

	/** Activity状态发生的改变而调用,将数据保存在Bundle中 **/
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the question order and the position in it so onCreate can rebuild them if the
		// application data is gone, and the question number and right count of this challenge.
		outState.putIntegerArrayList("shengjiSubStr", mApp.getShengjiSubStr());
		outState.putInt("ShengjiQuestionCount", mApp.getShengjiQuestionCount());
		outState.putInt("questionNumber", mShengJiQuestioncount);
		outState.putInt("rightCount", mRightCount);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 设置隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The title and fullscreen features are requested before any content is set, which must
		// happen ahead of the setContentView call in refresh.
		super.onCreate(savedInstanceState);
		mApp = (FengKuangDaTi) getApplication();
		// When the item list is null, the shared setup of offers, preferences, sound, music and
		// data is redone, and the offset list and position come back from the Bundle written in
		// onSaveInstanceState.
		if (mApp.getmShengJiGameItems() == null) {
			CommonUtils.initAppOffer(this);
			PreferencesManager.initLocalFile(this);
			CommonUtils.initSound(this);
			CommonUtils.initMainMedia(this);
			CommonUtils.loadData(this);
			mApp.setShengjiSubStr(savedInstanceState
					.getIntegerArrayList("shengjiSubStr"));
			mApp.setShengjiQuestionCount(savedInstanceState
					.getInt("ShengjiQuestionCount"));
		}
		// initData sets the question number to 1, so the saved number and right count must be
		// restored after it, not before.
		initData();
		// A recreated challenge goes on at its question number and right count.
		if (savedInstanceState != null) {
			mShengJiQuestioncount = savedInstanceState.getInt("questionNumber");
			mRightCount = savedInstanceState.getInt("rightCount");
		}
		refresh();
	}

	/** 初始化数据 */
	private void initData() {
		CommonUtils.timeSoundPlayer(this);
		// 时间格式化，不足两位的前方补0
		mTimeFormat = NumberFormat.getInstance();
		// With both the minimum and maximum set to two integer digits, 5 formats as 05 and 10 as
		// 10.
		mTimeFormat.setMinimumIntegerDigits(2);
		mTimeFormat.setMaximumIntegerDigits(2);
		// 接收传过来的关卡号
		mBundle = this.getIntent().getExtras();
		// The intent must carry stagekey; mBundle is kept because the result dialogs later read
		// shengJikey from it.
		mStageKey = mBundle.getInt("stagekey");
		// Starts the count at 1 for the first question; the application's position is left as it
		// is.
		mShengJiQuestioncount = 0;
		mShengJiQuestioncount++;

	}

	/** 摘要：每答一题后刷新页面 */
	private void refresh() {
		// Inflates a new layout for every question, so initView must look up every view field
		// again and the old views' locks and highlights go away with them.
		setContentView(R.layout.shengji_pk_main);
		initView();
		mFreeAnswerText.setVisibility(View.VISIBLE);
		pkImageLeft.setBackgroundResource(R.drawable.challenger000);
		mButtonA.setBackgroundResource(R.drawable.bg_btn_answer);
		mButtonB.setBackgroundResource(R.drawable.bg_btn_answer);
		mButtonC.setBackgroundResource(R.drawable.bg_btn_answer);
		mButtonD.setBackgroundResource(R.drawable.bg_btn_answer);
        mButtonA.setClickable(true);
        mButtonB.setClickable(true);
        mButtonC.setClickable(true);
        mButtonD.setClickable(true);
		// Order matters: initView must have found the views before initDateBase fills them, and
		// the countdown starts only once the question is on screen.
		initDateBase();
		startDownCountDown();
		CommonUtils.MainTimePlayerStart(this);
		// 如果广告没有被删除，答到第5题时显示插屏广告
		if(PreferencesManager.getInstance().isDeleteAd().equals(DELETE_AD_NO) && mShengJiQuestioncount == 5){
			AppConnect.getInstance(this).initPopAd(this);
		   	AppConnect.getInstance(this).showPopAd(this);
		} 
	}

	/**
	 * 开始答题倒计时
	 * */
	private void startDownCountDown() {
		// The guard keeps two timers from ticking at once, which would run the countdown twice as
		// fast.
		if (!isDownTimerScheduled) {
			// A cancelled java.util.Timer cannot be scheduled again and a TimerTask cannot be
			// reused, so both are rebuilt on each start; the progress counters are kept, so a
			// paused countdown continues where it stopped.
			reInitDownTimerAndTimerTask();
			// First tick at once, then every 100 ms, so 10 ticks make one second and the 20-second
			// limit is reached after about 200 ticks.
			mDownTimer.schedule(mDownTimerTask, 0, 100);
			isDownTimerCanceled = false;
			isDownTimerScheduled = true;
			isDownTimerPaused = false;
		}
	}

	/**
	 * 摘要： 重新创建倒计时定时器和定时任务
	 * */
	private void reInitDownTimerAndTimerTask() {
		mDownTimer = new Timer();
		// Runs on the timer's background thread; display changes go through mHandler messages, and
		// the checks below read mDownProgress as the main thread last advanced it.
		mDownTimerTask = new TimerTask() {
			@Override
			public void run() {
				mHandler.sendEmptyMessage(2);
				// About one second into a question, a prompt dialog left from the previous answer
				// is closed and its flag cleared, so onResume may again restart a paused timer.
				if (mDownProgress == 1) {
					if (isWinDialogShow) {
						isWinDialogShow = false;
						winDialog.dismiss();
					}
				}
				if (mDownProgress == 15) {
					mHandler.sendEmptyMessage(3);
				} else if (mDownProgress == 20) {
					// At 20 whole seconds the question has timed out; the canceled check keeps a
					// timeout from being sent once an answer has already stopped the timer.
					if (!isDownTimerCanceled) {
						mHandler.sendEmptyMessage(4);
					}
				}
			}
		};
	}

	/**
	 * 停止计时器并重置计时进度
	 * */
	private void cancelDownTimer() {
		// Unlike pauseDownTimer, this also zeroes both progress counters, so the next start begins
		// again at 19:10; the canceled flag makes a second call do nothing.
		if (null != mDownTimer && !isDownTimerCanceled) {
			mDownTimer.cancel();
			isDownTimerCanceled = true;
			isDownTimerScheduled = false;
			mDownProgress = 0;
			mDownMilliSecondProgress = 0;
		}
	}

	/** 摘要：暂停计时 */
	private void pauseDownTimer() {
		// Stops the timer as cancelDownTimer does but keeps both progress counters and sets
		// isDownTimerPaused, which onResume checks before restarting.
		if (null != mDownTimer && !isDownTimerCanceled) {
			mDownTimer.cancel();
			isDownTimerCanceled = true;
			isDownTimerScheduled = false;
			isDownTimerPaused = true;
		}
	}

	/** 写实例方法,实例化相应的控件 */
	private void initView() {
		if (PreferencesManager.getInstance().isDeleteAd().equals(DELETE_AD_NO)) {

		}
		mShareButton = (Button) findViewById(R.id.shareButton);
		mShareButton.setOnClickListener(new ShareButtonOnClickListener());
		mQuestionText = (TextView) findViewById(R.id.answerText);
		mFreeAnswerText = (Button) findViewById(R.id.freeAnswerText);
		mFreeAnswerText.setText(String.valueOf(PreferencesManager.getInstance()
				.answerCount()));
		mFreeAnswerText.setOnClickListener(new FreeAnswerOnClickListener());
		mDefTimerText = (TextView) findViewById(R.id.timerText);
		// 倒计时初始显示
		mDefTimerText.setText(DEFAULT_TIME_START);
		mPkLinearLeft = (LinearLayout) findViewById(R.id.pklinearleft);
		mPkLinearLeft.setBackgroundResource(0);

		mButtonA = (Button) findViewById(R.id.answeraButton);
		mButtonB = (Button) findViewById(R.id.answerbButton);
		mButtonC = (Button) findViewById(R.id.answercButton);
		mButtonD = (Button) findViewById(R.id.answerdButton);
		mButtonA.setOnClickListener(new AButtonOnClickListener());
		mButtonB.setOnClickListener(new BButtonOnClickListener());
		mButtonC.setOnClickListener(new CButtonOnClickListener());
		mButtonD.setOnClickListener(new DButtonOnClickListener());

		pkImageLeft = (ImageView) findViewById(R.id.pkImageLeft);

		countText = (TextView) findViewById(R.id.countText);
		// Shows the 1-based number, for example 第3题 on the third question.
		countText.setText("第" + mShengJiQuestioncount + "题");

		rightText = (TextView) findViewById(R.id.rightText);
		rightText.setText("正确" + ":" + mRightCount);
	}

	/** 摘要:标出正确答案 */
	private void rightAnswer() {
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
			mApp.getSoundPlay().play(ID_SOUND_WIN, 0);
		}
		// mRightAnswer is one of the letters A to D from the item; any other value leaves every
		// button unmarked.
		if (mRightAnswer.equals("A")) {
			mButtonA.setBackgroundResource(R.drawable.pk_button_right);
		} else if (mRightAnswer.equals("B")) {
			mButtonB.setBackgroundResource(R.drawable.pk_button_right);
		} else if (mRightAnswer.equals("C")) {
			mButtonC.setBackgroundResource(R.drawable.pk_button_right);
		} else if (mRightAnswer.equals("D")) {
			mButtonD.setBackgroundResource(R.drawable.pk_button_right);
		}
	}

	// 用类型加系统时间生成请求标识
	private String buildTransaction(final String type) {
		// A null type gives just the current milliseconds; otherwise the type is put in front, as
		// in text followed by the millisecond digits, so requests made in different milliseconds
		// get different identifiers.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	/** 摘要:读取当前题目的数据 */
	public void initDateBase() {
		ArrayList<GameItem> gameItems = mApp.getmShengJiGameItems();
		// Each stage owns a block of 20 items, and the offset list maps the application's position
		// to an item in that block: for stage 3 with offset 7 at the current position, the index
		// is (3 - 1) * 20 + 7 = 47.
		mGameItem = gameItems.get((mStageKey - 1) * 20
				+ mApp.getShengjiSubStr().get(mApp.getShengjiQuestionCount()));
		// The correct letter is kept in mRightAnswer so the answer buttons, the free answer and
		// rightAnswer can compare against it.
		mRightAnswer = mGameItem.getmRight();
		mQuestionText.setText(mGameItem.getmQuestion());
		mButtonA.setText(mGameItem.getmAnswera());
		mButtonB.setText(mGameItem.getmAnswerb());
		mButtonC.setText(mGameItem.getmAnswerc());
		mButtonD.setText(mGameItem.getmAnswerd());

	}

	/** 摘要: 每答一題后的结果 */
	private void showResultButtonCommon() {
		// Called by the free answer, which has already raised mRightCount: from question 10 on,
		// six or more right answers win and fewer fail; on earlier questions a milestone prompt
		// may show before moving on.
		if (mShengJiQuestioncount >= 10) {
			if (mRightCount >= 6) {
				showWinResult(mStageKey);
			} else {
				showFailResult(mStageKey);
			}
		} else {
			showTextPrompt();
			new Thread(new RefreshThread()).start();
		}

	}

	/**
	 * 点击正确按钮后处理的内容
	 * */
	private void buttonRightCommon() {
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
			mApp.getSoundPlay().play(ID_SOUND_WIN, 0);
		}
		// The count is raised before the end check so the answer to question 10 is included: 5
		// right before it plus a right tenth gives 6 and a win.
		mRightCount++;
		rightText.setText("正确" + ":" + mRightCount);
		if (mShengJiQuestioncount >= 10) {
			if (mRightCount >= 6) {
				showWinResult(mStageKey);
			} else {
				showFailResult(mStageKey);
			}
		} else {
			showTextPrompt();
			new Thread(new RefreshThread()).start();
		}
	}

	/**
	 * 点击错误按钮后处理的内容
	 * */
	private void buttonWrongCommon() {
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
			mApp.getSoundPlay().play(ID_SOUND_LOSE, 0);
		}
		// A wrong answer or a timeout shows no prompt; at question 10 the same six-of-ten rule
		// decides, with the count unchanged.
		if (mShengJiQuestioncount >= 10) {
			if (mRightCount >= 6) {
				showWinResult(mStageKey);
			} else {
				showFailResult(mStageKey);
			}
		} else {
			new Thread(new RefreshThread()).start();
		}

	}

	/**
	 * 摘要：点击按钮后过程处理
	 * */
	private void answerButtonCommon() {
		// Every answer button calls this first, so the countdown cannot also time out the question
		// and a second tap cannot score it again.
		CommonUtils.MainTimePlayerPause(this);
		// 取消倒计时
		cancelDownTimer();
		// 将所有按钮设为不可点击
		mButtonA.setClickable(false);
		mButtonB.setClickable(false);
		mButtonC.setClickable(false);
		mButtonD.setClickable(false);
		mFreeAnswerText.setClickable(false);

	}

	/** 摘要: 升级模式挑战成功弹框 */
	public void showWinResult(final int stagekey) {
		// Non-cancelable, so the back key cannot close it; the dialog is closed and the screen
		// left only in the animation's end callback.
		final Dialog showResultDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		// 隐藏标题栏
		showResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		showResultDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		showResultDialog.setContentView(R.layout.answer_result);
		showResultDialog.setCancelable(false);
		// 加载结果图片的动画
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.prize_image);
		// Runs for 400 ms in reverse repeat mode; any repeat count comes from the prize_image
		// resource.
		animation.setDuration(400);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
					mApp.getSoundPlay().play(ID_SOUND_WINALL, 0);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				showResultDialog.dismiss();
				// 根据当前关卡号解锁对应关卡
				System.out.println(String.valueOf(mStageKey) + "mStageKey");
				// Each stage key from 1 to 60 saves one unlock flag, and keys 6, 12 and so on up
				// to 54 also save a flag for their group of six; any other key saves nothing but
				// still leaves the screen.
				if (mStageKey == 1) {
					PreferencesManager.getInstance().saveShengJi1levelOpen(true);
				}else if (mStageKey == 2) {
					PreferencesManager.getInstance().saveShengJi1leve2Open(true);
				}else if (mStageKey == 3) {
					PreferencesManager.getInstance().saveShengJi1leve3Open(true);
				}else if (mStageKey == 4) {
					PreferencesManager.getInstance().saveShengJi1leve4Open(true);
				}else if (mStageKey == 5) {
					PreferencesManager.getInstance().saveShengJi1leve5Open(true);
				}else if (mStageKey == 6) {
					PreferencesManager.getInstance().saveShengJi1leve6Open(true);
					PreferencesManager.getInstance().saveShengJi1Open(SHENGJI1_OPEN_YSE);
				}else if (mStageKey == 7) {
					PreferencesManager.getInstance().saveShengJi2levelOpen(true);
				}else if (mStageKey == 8) {
					PreferencesManager.getInstance().saveShengJi2leve2Open(true);
				}else if (mStageKey == 9) {
					PreferencesManager.getInstance().saveShengJi2leve3Open(true);
				}else if (mStageKey == 10) {
					PreferencesManager.getInstance().saveShengJi2leve4Open(true);
				}else if (mStageKey == 11) {
					PreferencesManager.getInstance().saveShengJi2leve5Open(true);
				}else if (mStageKey == 12) {
					PreferencesManager.getInstance().saveShengJi2leve6Open(true);
					PreferencesManager.getInstance().saveShengJi2Open(SHENGJI2_OPEN_YSE);
				}else if (mStageKey == 13) {
					PreferencesManager.getInstance().saveShengJi3levelOpen(true);
				}else if (mStageKey == 14) {
					PreferencesManager.getInstance().saveShengJi3leve2Open(true);
				}else if (mStageKey == 15) {
					PreferencesManager.getInstance().saveShengJi3leve3Open(true);
				}else if (mStageKey == 16) {
					PreferencesManager.getInstance().saveShengJi3leve4Open(true);
				}else if (mStageKey == 17) {
					PreferencesManager.getInstance().saveShengJi3leve5Open(true);
				}else if (mStageKey == 18) {
					PreferencesManager.getInstance().saveShengJi3leve6Open(true);
					PreferencesManager.getInstance().saveShengJi3Open(SHENGJI3_OPEN_YSE);
				}else if (mStageKey == 19) {
					PreferencesManager.getInstance().saveShengJi4levelOpen(true);
				}else if (mStageKey == 20) {
					PreferencesManager.getInstance().saveShengJi4leve2Open(true);
				}else if (mStageKey == 21) {
					PreferencesManager.getInstance().saveShengJi4leve3Open(true);
				}else if (mStageKey == 22) {
					PreferencesManager.getInstance().saveShengJi4leve4Open(true);
				}else if (mStageKey == 23) {
					PreferencesManager.getInstance().saveShengJi4leve5Open(true);
				}else if (mStageKey == 24) {
					PreferencesManager.getInstance().saveShengJi4leve6Open(true);
					PreferencesManager.getInstance().saveShengJi4Open(SHENGJI4_OPEN_YSE);
				}else if (mStageKey == 25) {
					PreferencesManager.getInstance().saveShengJi5levelOpen(true);
				}else if (mStageKey == 26) {
					PreferencesManager.getInstance().saveShengJi5leve2Open(true);
				}else if (mStageKey == 27) {
					PreferencesManager.getInstance().saveShengJi5leve3Open(true);
				}else if (mStageKey == 28) {
					PreferencesManager.getInstance().saveShengJi5leve4Open(true);
				}else if (mStageKey == 29) {
					PreferencesManager.getInstance().saveShengJi5leve5Open(true);
				}else if (mStageKey == 30) {
					PreferencesManager.getInstance().saveShengJi5leve6Open(true);
					PreferencesManager.getInstance().saveShengJi5Open(SHENGJI5_OPEN_YSE);
				}else if (mStageKey == 31) {
					PreferencesManager.getInstance().saveShengJi6levelOpen(true);
				}else if (mStageKey == 32) {
					PreferencesManager.getInstance().saveShengJi6leve2Open(true);
				}else if (mStageKey == 33) {
					PreferencesManager.getInstance().saveShengJi6leve3Open(true);
				}else if (mStageKey == 34) {
					PreferencesManager.getInstance().saveShengJi6leve4Open(true);
				}else if (mStageKey == 35) {
					PreferencesManager.getInstance().saveShengJi6leve5Open(true);
				}else if (mStageKey == 36) {
					PreferencesManager.getInstance().saveShengJi6leve6Open(true);
					PreferencesManager.getInstance().saveShengJi6Open(SHENGJI6_OPEN_YSE);
				}else if (mStageKey == 37) {
					PreferencesManager.getInstance().saveShengJi7levelOpen(true);
				}else if (mStageKey == 38) {
					PreferencesManager.getInstance().saveShengJi7leve2Open(true);
				}else if (mStageKey == 39) {
					PreferencesManager.getInstance().saveShengJi7leve3Open(true);
				}else if (mStageKey == 40) {
					PreferencesManager.getInstance().saveShengJi7leve4Open(true);
				}else if (mStageKey == 41) {
					PreferencesManager.getInstance().saveShengJi7leve5Open(true);
				}else if (mStageKey == 42) {
					PreferencesManager.getInstance().saveShengJi7leve6Open(true);
					PreferencesManager.getInstance().saveShengJi7Open(SHENGJI7_OPEN_YSE);
				}else if (mStageKey == 43) {
					PreferencesManager.getInstance().saveShengJi8levelOpen(true);
				}else if (mStageKey == 44) {
					PreferencesManager.getInstance().saveShengJi8leve2Open(true);
				}else if (mStageKey == 45) {
					PreferencesManager.getInstance().saveShengJi8leve3Open(true);
				}else if (mStageKey == 46) {
					PreferencesManager.getInstance().saveShengJi8leve4Open(true);
				}else if (mStageKey == 47) {
					PreferencesManager.getInstance().saveShengJi8leve5Open(true);
				}else if (mStageKey == 48) {
					PreferencesManager.getInstance().saveShengJi8leve6Open(true);
					PreferencesManager.getInstance().saveShengJi8Open(SHENGJI8_OPEN_YSE);
				}else if (mStageKey == 49) {
					PreferencesManager.getInstance().saveShengJi9levelOpen(true);
				}else if (mStageKey == 50) {
					PreferencesManager.getInstance().saveShengJi9leve2Open(true);
				}else if (mStageKey == 51) {
					PreferencesManager.getInstance().saveShengJi9leve3Open(true);
				}else if (mStageKey == 52) {
					PreferencesManager.getInstance().saveShengJi9leve4Open(true);
				}else if (mStageKey == 53) {
					PreferencesManager.getInstance().saveShengJi9leve5Open(true);
				}else if (mStageKey == 54) {
					PreferencesManager.getInstance().saveShengJi9leve6Open(true);
					PreferencesManager.getInstance().saveShengJi9Open(SHENGJI9_OPEN_YSE);
				}else if (mStageKey == 55) {
					PreferencesManager.getInstance().saveShengJi10levelOpen(true);
				}else if (mStageKey == 56) {
					PreferencesManager.getInstance().saveShengJi10leve2Open(true);
				}else if (mStageKey == 57) {
					PreferencesManager.getInstance().saveShengJi10leve3Open(true);
				}else if (mStageKey == 58) {
					PreferencesManager.getInstance().saveShengJi10leve4Open(true);
				}else if (mStageKey == 59) {
					PreferencesManager.getInstance().saveShengJi10leve5Open(true);
				}else if (mStageKey == 60) {
					PreferencesManager.getInstance().saveShengJi10leve6Open(true);
				}
				// The position is reset so the next challenge reads the offset list from its
				// start.
				mApp.setShengjiQuestionCount(0);
				// 每组第6关完成后跳转到ShengJiActivity，其他关卡返回关卡列表
				if (mStageKey == 6 || mStageKey == 12 || mStageKey == 18
						|| mStageKey == 24 || mStageKey == 30 || mStageKey == 36
						|| mStageKey == 42 || mStageKey == 48 || mStageKey == 54
						|| mStageKey == 60) {
					// shengJikey is passed on unchanged from the launching intent; if it is
					// missing, getInt gives 0.
					Intent intent = new Intent(ShengJiPkActivity.this,
							ShengJiActivity.class);
					Bundle mbundle = new Bundle();
					mbundle.putInt("shengJikey",
							mBundle.getInt("shengJikey"));
					intent.putExtras(mbundle);
					startActivity(intent);
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

				} else {
					Intent intent = new Intent(ShengJiPkActivity.this,
							ShengJiLevelActivity.class);
					Bundle mbundle = new Bundle();
					mbundle.putInt("shengJikey",
							mBundle.getInt("shengJikey"));
					intent.putExtras(mbundle);
					startActivity(intent);
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				}
				ShengJiPkActivity.this.finish();

			}
		});
		ImageView prizeImage = (ImageView) showResultDialog
				.findViewById(R.id.prizeImage);
		prizeImage.startAnimation(animation);
		animation.start();
		showResultDialog.show();
	}

	/** 摘要: 挑战失败 */
	public void showFailResult(final int stagekey) {
		// Same dialog as the win case but with the fail banner and the losing sound; no unlock
		// flag is saved and the end callback always returns to the stage list.
		final Dialog showResultDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		// 隐藏标题栏
		showResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		showResultDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		showResultDialog.setContentView(R.layout.answer_result);
		showResultDialog.setCancelable(false);
		// 加载结果图片的动画
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.prize_image);
		animation.setDuration(400);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
					mApp.getSoundPlay().play(ID_SOUND_LOSE1, 0);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				showResultDialog.dismiss();
				// The position is reset here as well, so a retry starts from the first offset.
				mApp.setShengjiQuestionCount(0);
				Intent intent = new Intent(ShengJiPkActivity.this,
						ShengJiLevelActivity.class);
				Bundle mbundle = new Bundle();
				mbundle.putInt("shengJikey",
						mBundle.getInt("shengJikey"));
				intent.putExtras(mbundle);
				startActivity(intent);
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				finish();
			}
		});
		ImageView prizeImage = (ImageView) showResultDialog
				.findViewById(R.id.prizeImage);
		prizeImage.setImageResource(R.drawable.fail_banner);
		prizeImage.startAnimation(animation);
		animation.start();
		showResultDialog.show();
	}

	/** 摘要: 在挑战答题部分间隔出现的提示 */
	private void showTextPrompt() {
		// Milestone prompts at 3, 4, 6 and 8 right answers map to keys 3, 5, 6 and 7 of
		// showWinText, and other counts show nothing; it runs only after a right answer before
		// question 10, so each prompt appears at most once per challenge.
		if (mRightCount == 3) {
			showWinText(3);
		} else if (mRightCount == 4) {
			showWinText(5);
		} else if (mRightCount == 6) {
			showWinText(6);
		} else if (mRightCount == 8) {
			showWinText(7);
		}
	}

	/** 摘要:根据winKey显示对应的答对提示图片并播放音效 */
	public void showWinText(final int winKey) {
		// The flag is set before showing; the timer task closes the dialog about one second into
		// the next question and clears the flag, and while it is set onResume does not restart a
		// paused timer.
		isWinDialogShow = true;
		winDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		// 隐藏标题栏
		winDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		winDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		winDialog.setContentView(R.layout.dialog_win);
		// A key other than 3, 5, 6 or 7 shows the dialog with the layout's own image and no sound.
		if (winKey == 3) {
			if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
				mApp.getSoundPlay().play(ID_SOUND_WIN3, 0);
			}
			ImageView winImage = (ImageView) winDialog
					.findViewById(R.id.winImage);
			winImage.setImageResource(R.drawable.win_3);
		} else if (winKey == 5) {
			if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
				mApp.getSoundPlay().play(ID_SOUND_PASS, 0);
			}
			ImageView winImage = (ImageView) winDialog
					.findViewById(R.id.winImage);
			winImage.setImageResource(R.drawable.win_5);
		} else if (winKey == 6) {
			if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
				mApp.getSoundPlay().play(ID_SOUND_PASS, 0);
			}
			ImageView winImage = (ImageView) winDialog
					.findViewById(R.id.winImage);
			winImage.setImageResource(R.drawable.win_6);
		} else if (winKey == 7) {
			if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
				mApp.getSoundPlay().play(ID_SOUND_BAI, 0);
			}
			ImageView winImage = (ImageView) winDialog
					.findViewById(R.id.winImage);
			winImage.setImageResource(R.drawable.win_7);
		}
		winDialog.show();

	}

	/**
	 * 返回键和Home键的处理
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false leaves the key unconsumed, so the system still applies its default
		// handling after showBack runs.
		if ((KeyEvent.KEYCODE_BACK == keyCode) || (KeyEvent.KEYCODE_HOME == keyCode)) {
			CommonUtils.showBack(this);
		}
		return false;
	}

	/** A按钮的单击接口 */
	private class AButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// answerButtonCommon runs before the letter check, so the timer is already stopped
			// when the right or wrong path decides whether the challenge ends.
			answerButtonCommon();
			if (mRightAnswer.equals("A")) {
				mButtonA.setBackgroundResource(R.drawable.pk_button_right);
				buttonRightCommon();
			} else {
				mButtonA.setBackgroundResource(R.drawable.pk_button_wrong);
				buttonWrongCommon();
			}
		}
	}

	/** B按钮的单击接口 */
	private class BButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Same flow as the A button, compared against B.
			answerButtonCommon();
			if (mRightAnswer.equals("B")) {
				mButtonB.setBackgroundResource(R.drawable.pk_button_right);
				buttonRightCommon();
			} else {
				mButtonB.setBackgroundResource(R.drawable.pk_button_wrong);
				buttonWrongCommon();
			}
		}
	}

	/** C按钮的单击接口 */
	private class CButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Same flow as the A button, compared against C.
			answerButtonCommon();
			if (mRightAnswer.equals("C")) {
				mButtonC.setBackgroundResource(R.drawable.pk_button_right);
				buttonRightCommon();
			} else {
				mButtonC.setBackgroundResource(R.drawable.pk_button_wrong);
				buttonWrongCommon();
			}
		}
	}

	/** D按钮的单击接口 */
	private class DButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Same flow as the A button, compared against D.
			answerButtonCommon();
			if (mRightAnswer.equals("D")) {
				mButtonD.setBackgroundResource(R.drawable.pk_button_right);
				buttonRightCommon();
			} else {
				mButtonD.setBackgroundResource(R.drawable.pk_button_wrong);
				buttonWrongCommon();
			}
		}
	}

	/** 免费答题按钮的单击接口 */
	private class FreeAnswerOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// isFastDoubleClick drops rapid repeat taps, and the button locks itself at once so
			// one tap cannot spend two free answers.
			if (!CommonUtils.isFastDoubleClick()) {
				mFreeAnswerText.setClickable(false);
				// The stored count is a string; it is parsed, and at 1 or more one use is spent
				// and saved back as a string, so 3 becomes 2.
				int answerCount = Integer.valueOf(PreferencesManager.getInstance()
						.answerCount());
				if (answerCount >= 1) {
					if (PreferencesManager.getInstance().isSoundOpen()
							.equals(SOUND_OPEN_YES)) {
						mApp.getSoundPlay().play(ID_SOUND_MIANDA, 0);
					}
					PreferencesManager.getInstance().saveAnswerCount(
							String.valueOf(answerCount - 1));
					mFreeAnswerText.setText(String
							.valueOf(PreferencesManager.getInstance()
									.answerCount()));
					CommonUtils.MainTimePlayerPause(ShengJiPkActivity.this);
					if (mRightAnswer.equals("A")) {
						mButtonA.setBackgroundResource(R.drawable.pk_button_right);
					} else if (mRightAnswer.equals("B")) {
						mButtonB.setBackgroundResource(R.drawable.pk_button_right);
					} else if (mRightAnswer.equals("C")) {
						mButtonC.setBackgroundResource(R.drawable.pk_button_right);
					} else if (mRightAnswer.equals("D")) {
						mButtonD.setBackgroundResource(R.drawable.pk_button_right);
					}
					// Counts the question as right without touching rightText; initView shows the
					// new value when the next question's view is built.
					mRightCount++;
					// The timer is stopped before the result step so no timeout can follow; the
					// answer buttons are then locked while the delayed refresh or a result dialog
					// is under way.
					cancelDownTimer();
					showResultButtonCommon();
					mButtonA.setClickable(false);
					mButtonB.setClickable(false);
					mButtonC.setClickable(false);
					mButtonD.setClickable(false);

				} else {
					if (PreferencesManager.getInstance().isSoundOpen()
							.equals(SOUND_OPEN_YES)) {
						mApp.getSoundPlay().play(ID_SOUND_DISAPEAR, 0);
					}
					// With no free answers left, the losing sound plays and the shop opens with
					// the free-answer text.
					CommonUtils.showShop(
							ShengJiPkActivity.this,
							getString(R.string.freeAnswer_text));
				}
			}

		}
	}

	/** 摘要: 分享答案 */
	private class ShareButtonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(ShengJiPkActivity.this);
				// The WeChat API object is created and registered on every tap, using APP_ID from
				// Constants.
				api = WXAPIFactory.createWXAPI(ShengJiPkActivity.this,
						APP_ID, true);
				api.registerApp(APP_ID);
				// The text gives the question and the four options, each after its letter,
				// followed by a download link.
				String message = "我正在玩《疯狂答题》快来帮帮我，看看这个问题选择什么？"
						+ "\n" + "问题:" + mGameItem.getmQuestion() + "\n"
						+ "A" + mGameItem.getmAnswera() + "\n" + "B"
						+ mGameItem.getmAnswerb() + "\n" + "C"
						+ mGameItem.getmAnswerc() + "\n" + "D"
						+ mGameItem.getmAnswerd()+ "\n" + "游戏下载:"
						+"http://game-download.example";
				// 初始化一个WXTextObject对象
				WXTextObject textObj = new WXTextObject();
				textObj.text = message;
				// 用WXTextObject对象初始化一个WXMediaMessage对象
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = textObj;
				msg.description = message;
				// 构造一个Req
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
				req.message = msg;
				// 分享到朋友圈
				req.scene = 1;
				// 调用api接口发送数据到微信
				api.sendReq(req);

			}

		}
	}

	/** 摘要:延时后刷新下一题 */
	private class RefreshThread implements Runnable {
		@Override
		public void run() {
			try {
				// Waits off the main thread so the marked answer stays visible for 800 ms before
				// the next question replaces it; an interrupt just ends the wait early.
				Thread.sleep(800);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Posting to refreshHandler moves the rebuild back to the main thread, where views may
			// be changed.
			refreshHandler.sendEmptyMessage(0);
		}
	}

}
