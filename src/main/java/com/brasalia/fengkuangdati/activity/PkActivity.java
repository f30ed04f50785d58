/*
 * Runs a timed quiz duel in which the player and a simulated challenger take turns on questions
 * drawn from the application's shared question list. refresh sets up the player's turn and
 * refreshPk the challenger's turn. Both reload the same layout, start a 100 ms countdown and load
 * the question at the application's current index. Answers, timeouts and the challenger's
 * simulated reply pass through two main-thread handlers, with 800 ms delays so the coloured
 * buttons stay visible. A round ends in showWinResult, which updates per-stage progress in
 * PreferencesManager, or in showFailDialog, which hands the score to CommonUtils.showScore.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.Timer;
import java.util.TimerTask;

/**
 * Pk挑战赛页面
 *
 */
public class PkActivity extends Activity implements Constants {

    // 应用程序
    private FengKuangDaTi mApp;
    // 关卡ID
    private int mStageKey;
    // 数据传递类
    private Bundle mBundle;
    // 问题文本
    private TextView mQuestionText;
    // 问题A按钮
    private Button mButtonA;
    // 问题B按钮
    private Button mButtonB;
    // 问题C按钮
    private Button mButtonC;
    // 问题D按钮
    private Button mButtonD;
    // 正确答案
    private String mRightAnswer;
    // 免费答题道具
    private Button mFreeAnswerText;
    // 分享按钮
    private Button mShareButton;
    // 正常倒计时器
    private TextView mDefTimerText;
    // Pk倒计时器
    private TextView mPkTimerText;
    // 允许问题数量
    private int answercount;
    // 正确个数
    private int mRightCount = 0;
    //pk名字
    private TextView pk_name_text;
    // Pk挑战者名称
    private TextView pk_text;
    // 是否处于Pk模式
    private boolean isPK = false;
    // Pk挑战VS
    private ImageView pkImageLeft;
    //答案圆角背景
    private LinearLayout answerBg;
    // 数字格式化
    private NumberFormat mTimeFormat;
    // 计时器
    private Timer mDownTimer;
    // 计时任务
    private TimerTask mDownTimerTask;

    // 计时器是否启动
    private boolean isDownTimerScheduled;
    // 计时是否取消
    private boolean isDownTimerCanceled;
    // 计时是否暂停
    private boolean isDownTimerPaused;
    /**
     * Frames around the two sides, which refreshHandler moves between them on each turn change.
     * After message 0, which returns to the player, the right one is framed; after message 2,
     * which starts the challenger's turn, the left one is framed. initView clears the left one on
     * every rebuild, so the frames are always set after refresh or refreshPk returns.
     */
    private LinearLayout mPkLinearLeft;
    private LinearLayout mPkLinearRight;
    /**
     * Shows the opponent's picture; initView sets it only for mChallenger values 1 to 10.
     */
    private ImageView imageRight;

    private float mProgress = 0;
    /**
     * mDownProgress counts whole seconds of the current countdown and mDownMilliSecondProgress the
     * tenths within it, from 0 to 9. mHandler message 2 advances them once per 100 ms tick, and
     * the timer task reads mDownProgress to trigger the challenger's reply and the timeout at 20.
     * cancelDownTimer resets both to 0, while pauseDownTimer keeps them so a resumed countdown
     * continues where it stopped.
     */
    private int mDownProgress = 0;
    private int mDownMilliSecondProgress = 0;
    /**
     * Created and registered anew on each share click and used only for that request.
     */
    private IWXAPI api;
    /**
     * The question last loaded by initDateBase; the share button reads its text, so the shared
     * question is the one on screen.
     */
    private GameItem mGameItem;
    /**
     * Set to true by showFailDialog and not cleared anywhere in this class; onResume checks it so
     * the countdown of a finished round is not restarted behind the score screen.
     */
    private Boolean isWinDialogShow = false;
    /**
     * The milestone dialog built by showWinText, with isTextDialogShow flagging that it is up. The
     * timer task closes it two seconds into the challenger's turn and clears the flag, so each new
     * prompt replaces the reference here.
     */
    private Dialog winDialog;
    private Boolean isTextDialogShow = false;
    //pk挑战的头像
    private int mChallenger;

    /**
     * Stops both sounds and, when a countdown is running, pauses it instead of cancelling it.
     * mDownProgress and the tenths counter keep their values, so onResume can continue the same
     * countdown. isDownTimerPaused is set to true through this path alone.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonUtils.MainPlayerPause(this);
        CommonUtils.MainTimePlayerPause(this);
        // Only a running countdown is paused. If an answer or timeout already cancelled it,
        // isDownTimerScheduled is false and nothing changes, so onResume will not restart it
        // either.
        if (isDownTimerScheduled) {
            pauseDownTimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown restarts only if onPause paused it and no result screen has been opened.
        // showFailDialog sets isWinDialogShow so a finished round is not timed again.
        if (isDownTimerPaused && !isWinDialogShow) {
            startDownCountDown();
        }

        // 启动背景音乐
        CommonUtils.MainPlayerStart(this);
        // Reads the free-answer count from storage again on each resume, so a count changed while
        // the activity was in the background is shown on the button.
        mFreeAnswerText = (Button) findViewById(R.id.freeAnswerText);
        mFreeAnswerText.setText(String.valueOf(PreferencesManager.getInstance()
                .answerCount()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in onCreate: the question number and right count on any
        // recreation, the others when the app data has to be rebuilt. Renaming one here without
        // renaming it there loses that value.
        outState.putIntegerArrayList("subStr", mApp.getSubStr());
        outState.putInt("questionCount", mApp.getQuestionCount());
        outState.putBoolean("isPK", isPK);
        outState.putIntegerArrayList("vector", mApp.getVector());
        outState.putInt("stagekey", mStageKey);
        outState.putStringArrayList("list", mApp.getList());
        // mQuestioncount is static, but initData sets it back to 1 on every onCreate, so only this
        // saved copy carries the question number across a recreation.
        outState.putInt("questionNumber", mQuestioncount);
        outState.putInt("rightCount", mRightCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the fullscreen flag are set before super.onCreate and before
        // any setContentView, because a window feature has to be requested before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mApp = (FengKuangDaTi) getApplication();
        // A null question list means the shared data has not been loaded in this process, so
        // everything is rebuilt: the offer setup, local preferences, sounds, media and the
        // question bank, then the index lists and counters from the saved bundle. This branch
        // reads savedInstanceState without a null check, so it expects a saved bundle whenever the
        // list is missing.
        if (mApp.getmGameItems() == null) {

            CommonUtils.initAppOffer(PkActivity.this);

            PreferencesManager.initLocalFile(PkActivity.this);

            // 初始化音效array
            CommonUtils.initSound(PkActivity.this);

            // 加载媒体多媒体
            CommonUtils.initMainMedia(PkActivity.this);
            // 加载题库数据
            CommonUtils.loadData(PkActivity.this);

            mApp.setVector(savedInstanceState.getIntegerArrayList("vector"));
            // initData reads stagekey again from the intent extras and overwrites this value, so
            // the intent's stage is the one used.
            mStageKey = savedInstanceState.getInt("stagekey");
            mApp.setList(savedInstanceState.getStringArrayList("list"));
            mApp.setSubStr(savedInstanceState.getIntegerArrayList("subStr"));
            mApp.setQuestionCount(savedInstanceState.getInt("questionCount"));
            isPK = savedInstanceState.getBoolean("isPK");

        }
        // initData must run before the saved question number is applied, because it resets
        // mQuestioncount to 1 and would otherwise undo the restore.
        initData();
        // A recreated round goes on at its question number and right count.
        if (savedInstanceState != null) {
            mQuestioncount = savedInstanceState.getInt("questionNumber");
            mRightCount = savedInstanceState.getInt("rightCount");
        }

        // isPK is restored only inside the branch above. Otherwise it keeps its initial false and
        // the screen opens on the player's turn, which is also how a new round starts.
        if (isPK) {
            refreshPk();
        } else {
            refresh();
        }
    }


    /**
     * Reads the round's settings from the launching intent: stage, challenger number and the
     * question limit. answercount arrives as a string and goes through Integer.parseInt, which
     * throws NumberFormatException if the extra is missing or not a decimal number. mTimeFormat
     * pads and cuts to exactly two integer digits for the countdown text, e.g. 5 becomes "05" and
     * 10 stays "10".
     */
    private void initData() {
        // 初始化计时音效
        CommonUtils.timeSoundPlayer(PkActivity.this);
        // 数字格式化
        mTimeFormat = NumberFormat.getInstance();
        mTimeFormat.setMinimumIntegerDigits(2);
        mTimeFormat.setMaximumIntegerDigits(2);
        // 数据传递
        mBundle = getIntent().getExtras();
        mStageKey = mBundle.getInt("stagekey");
        mChallenger = mBundle.getInt("challenger");
        answercount = Integer.parseInt(mBundle.getString("answercount"));
        // mQuestioncount is a static field shared by every instance of this activity. Restarting
        // it at 1 means the player answers question 1, the challenger question 2, and the two keep
        // alternating, so the player always holds the odd numbers.
        mQuestioncount = 0;
        mQuestioncount++;

    }

    /**
     * Sets up the player's turn. The whole layout is inflated again, so initView must rebind every
     * field and listener before any of them is touched. The answer buttons get their normal
     * background and become clickable, and the free-answer and share buttons appear. Then the
     * question at the application's current index is loaded, and the countdown and ticking sound
     * start; here the question comes before the countdown, while refreshPk starts the countdown
     * first.
     */
    private void refresh() {
        setContentView(R.layout.pk_main);
        // 初始化View
        initView();
        mFreeAnswerText.setVisibility(View.VISIBLE);
        mShareButton.setVisibility(View.VISIBLE);
        pkImageLeft.setBackgroundResource(R.drawable.challenger000);
        // A resource id of 0 removes the background, undoing the frame refreshPk puts behind the
        // answers.
        answerBg.setBackgroundResource(0);
        mButtonA.setBackgroundResource(R.drawable.bg_btn_answer);
        mButtonB.setBackgroundResource(R.drawable.bg_btn_answer);
        mButtonC.setBackgroundResource(R.drawable.bg_btn_answer);
        mButtonD.setBackgroundResource(R.drawable.bg_btn_answer);
        mButtonA.setClickable(true);
        mButtonB.setClickable(true);
        mButtonC.setClickable(true);
        mButtonD.setClickable(true);
        // Only the PK timer text is hidden here; mDefTimerText keeps whatever visibility the
        // freshly inflated layout gives it.
        mPkTimerText.setVisibility(View.GONE);
        initDateBase();
        // On a turn change isDownTimerScheduled is already false here, because the answer or reply
        // that ended the previous turn called cancelDownTimer; a still-running timer would make
        // this call do nothing.
        startDownCountDown();
        CommonUtils.MainTimePlayerStart(PkActivity.this);
    }

    /**
     * Sets up the challenger's turn on the same layout. isPK is set so the timer task and tick
     * handler use the PK timer text and the simulated reply, and the answer buttons are made
     * unclickable so the player cannot answer for the challenger. The free-answer and share
     * buttons are made INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    public void refreshPk() {
        setContentView(R.layout.pk_main);
        // isPK must be true before startDownCountDown below, because the first tick of the task
        // runs at once and already reads it.
        isPK = true;
        CommonUtils.MainTimePlayerStart(PkActivity.this);
        // 初始化View
        initView();
        mFreeAnswerText.setVisibility(View.INVISIBLE);
        mShareButton.setVisibility(View.INVISIBLE);
        pkImageLeft.setBackgroundResource(R.drawable.challenger00);
        answerBg.setBackgroundResource(R.drawable.pk_frame_bg);
        mButtonA.setClickable(false);
        mButtonB.setClickable(false);
        mButtonC.setClickable(false);
        mButtonD.setClickable(false);
        mDefTimerText.setVisibility(View.GONE);
        mPkTimerText.setVisibility(View.VISIBLE);
        // Starting the countdown before initDateBase is possible because both happen inside this
        // main-thread call. Any tick display posted meanwhile waits in mHandler until this method
        // returns and the question is set.
        startDownCountDown();
        // 初始化题库
        initDateBase();

    }

    /**
     * 开始倒计时
     */

    private void startDownCountDown() {
        // The isDownTimerScheduled check keeps a second call from adding another timer, so
        // refresh, refreshPk and onResume can all call this. A fresh Timer is built each time
        // because a cancelled java.util.Timer cannot schedule new tasks. The task runs at once and
        // then every 100 ms, ten ticks per countdown second.
        if (!isDownTimerScheduled) {
            reInitDownTimerAndTimerTask();
            mDownTimer.schedule(mDownTimerTask, 0, 100L);
            isDownTimerCanceled = false;
            isDownTimerScheduled = true;
            isDownTimerPaused = false;
        }
    }

    /**
     * The task body runs on the Timer's own thread and hands the display update, the reply and the
     * timeout to mHandler as messages; message 2 goes out on every tick. In the challenger's turn
     * it also closes the milestone dialog once mDownProgress reaches 2. At 20 seconds it posts
     * message 4, the timeout, unless the timer has already been cancelled.
     */
    private void reInitDownTimerAndTimerTask() {
        mDownTimer = new Timer();
        mDownTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(2);
                if (isPK) {
                    if (mDownProgress == 2 && isTextDialogShow) {
                        isTextDialogShow = false;
                        winDialog.dismiss();
                    }
                    // RandomNum is called again on every tick, so the reply fires on the first
                    // tick whose mDownProgress equals the number drawn for that tick.
                    // mDownProgress holds each value for ten ticks, which gives several draws per
                    // second. If no tick matches before mDownProgress reaches 20, message 4 ends
                    // the turn as a timeout.
                    if (mDownProgress == CommonUtils.RandomNum()) {
                        mHandler.sendEmptyMessage(7);
                    }
                }
                if (mDownProgress == 15) {
                    mHandler.sendEmptyMessage(3);
                } else if (mDownProgress == 20) {
                    if (!isDownTimerCanceled) {
                        mHandler.sendEmptyMessage(4);
                    }
                }
            }
        };
    }

    /**
     * 取消计时器
     */
    private void cancelDownTimer() {
        // Ends the countdown for good. Besides cancelling the Timer it zeroes both counters, so
        // the next startDownCountDown shows a full 19:10 again. The isDownTimerCanceled check
        // makes repeated calls do nothing, which matters because an answer click, a timeout and
        // showFailDialog can each call it for the same question. After a pause the flag is already
        // true, so this call then leaves the counters as they are.
        if (mDownTimer != null) {
            if (!isDownTimerCanceled) {
                mDownTimer.cancel();
                isDownTimerCanceled = true;
                isDownTimerScheduled = false;
                mDownProgress = 0;
                mDownMilliSecondProgress = 0;
            }
        }
    }

    /**
     * Stops the Timer like cancelDownTimer but keeps mDownProgress and the tenths counter, and
     * sets isDownTimerPaused so onResume knows to continue. Clearing isDownTimerScheduled is what
     * lets startDownCountDown build the new timer that carries on from the same point.
     */
    private void pauseDownTimer() {
        if (mDownTimer != null) {
            if (!isDownTimerCanceled) {
                mDownTimer.cancel();
                isDownTimerCanceled = true;
                isDownTimerScheduled = false;
                isDownTimerPaused = true;
            }
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        //答案圆角背景
        answerBg = (LinearLayout) findViewById(R.id.answerBg);



        // Must run after each setContentView: it finds every view again, attaches new listeners
        // and resets both timer texts to DEFAULT_TIME_START. Because refresh and refreshPk call it
        // for every question, the challenger picture and names and the stage progress writes below
        // also run once per question.
        mQuestionText = (TextView) findViewById(R.id.answerText);
        // 免费答题道具按钮
        mFreeAnswerText = (Button) findViewById(R.id.freeAnswerText);
        mFreeAnswerText.setText(String.valueOf(PreferencesManager.getInstance()
                .answerCount()));
        // New listener objects are attached on every rebuild, because setContentView discarded the
        // previous views together with their listeners.
        mFreeAnswerText.setOnClickListener(new FreeAnswerOnClickListener());
        // 分享按钮
        mShareButton = (Button) findViewById(R.id.shareButton);
        mShareButton.setOnClickListener(new ShareButtonOnClickListener());
        // 普通计时器
        mDefTimerText = (TextView) findViewById(R.id.timerText);
        // Pk计时器
        mPkTimerText = (TextView) findViewById(R.id.timerText1);
        // 计时器初始化20秒
        mDefTimerText.setText(DEFAULT_TIME_START);
        // 计时器初始化20秒
        mPkTimerText.setText(DEFAULT_TIME_START);
        pk_text = (TextView) findViewById(R.id.pk_text_right);
        pk_name_text = (TextView) findViewById(R.id.pk_name_text_right);
        mPkLinearLeft = (LinearLayout) findViewById(R.id.pklinearleft);
        // The left frame is cleared on every rebuild, and refreshHandler sets the frames again
        // once refresh or refreshPk has returned.
        mPkLinearLeft.setBackgroundResource(0);
        mPkLinearRight = (LinearLayout) findViewById(R.id.pklinearRight);
        // 问题A按钮
        mButtonA = (Button) findViewById(R.id.answeraButton);
        // 问题B按钮
        mButtonB = (Button) findViewById(R.id.answerbButton);
        // 问题C按钮
        mButtonC = (Button) findViewById(R.id.answercButton);
        // 问题D按钮
        mButtonD = (Button) findViewById(R.id.answerdButton);

        mButtonA.setOnClickListener(new AButtonOnClickListener());
        mButtonB.setOnClickListener(new BButtonOnClickListener());
        mButtonC.setOnClickListener(new CButtonOnClickListener());
        mButtonD.setOnClickListener(new DButtonOnClickListener());

        imageRight = (ImageView) findViewById(R.id.imageRight);
        pkImageLeft = (ImageView) findViewById(R.id.pkImageLeft);

        // Each challenger number selects its own drawable for imageRight and two strings for
        // pk_text and pk_name_text. The chain has one branch for each value from 1 to 10 and no
        // else, so 0, 11 or anything higher leaves the layout's defaults in place.
        if (mChallenger == 1) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger01);
            pk_text.setText(R.string.challenger_name1);
            pk_name_text.setText(R.string.challenger_name_text1);
        } else if (mChallenger == 2) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger02);
            pk_text.setText(R.string.challenger_name2);
            pk_name_text.setText(R.string.challenger_name_text2);
        } else if (mChallenger == 3) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger03);
            pk_text.setText(R.string.challenger_name3);
            pk_name_text.setText(R.string.challenger_name_text3);
        } else if (mChallenger == 4) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger04);
            pk_text.setText(R.string.challenger_name4);
            pk_name_text.setText(R.string.challenger_name_text4);
        } else if (mChallenger == 5) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger05);
            pk_text.setText(R.string.challenger_name5);
            pk_name_text.setText(R.string.challenger_name_text5);
        } else if (mChallenger == 6) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger06);
            pk_text.setText(R.string.challenger_name6);
            pk_name_text.setText(R.string.challenger_name_text6);
        } else if (mChallenger == 7) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger07);
            pk_text.setText(R.string.challenger_name7);
            pk_name_text.setText(R.string.challenger_name_text7);
        } else if (mChallenger == 8) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger08);
            pk_text.setText(R.string.challenger_name8);
            pk_name_text.setText(R.string.challenger_name_text8);
        } else if (mChallenger == 9) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger09);
            pk_text.setText(R.string.challenger_name9);
            pk_name_text.setText(R.string.challenger_name_text9);
        } else if (mChallenger == 10) {
            imageRight
                    .setBackgroundResource(R.drawable.challenger10);
            pk_text.setText(R.string.challenger_name10);
            pk_name_text.setText(R.string.challenger_name_text10);
        }

        // Maps the stage's saved challenger count to a start value stored for that stage: count 2
        // stores "1", 4 stores "2", 6 stores "3", 8 stores "4" and 9 stores "5". Any other count
        // leaves the stored value unchanged. Example: stage 3 with getChallenger3Count() at 6 runs
        // saveT3Start("3"). Stages 1 to 25 each have their own getter and setter pair, and any
        // other mStageKey writes nothing.
        if (mStageKey == 1) {
            if (PreferencesManager.getInstance().getChallenger1Count() == 2) {
                PreferencesManager.getInstance().saveT1Start("1");
            } else if (PreferencesManager.getInstance().getChallenger1Count() == 4) {
                PreferencesManager.getInstance().saveT1Start("2");
            } else if (PreferencesManager.getInstance().getChallenger1Count() == 6) {
                PreferencesManager.getInstance().saveT1Start("3");
            } else if (PreferencesManager.getInstance().getChallenger1Count() == 8) {
                PreferencesManager.getInstance().saveT1Start("4");
            } else if (PreferencesManager.getInstance().getChallenger1Count() == 9) {
                PreferencesManager.getInstance().saveT1Start("5");
            }
        } else if (mStageKey == 2) {
            if (PreferencesManager.getInstance().getChallenger2Count() == 2) {
                PreferencesManager.getInstance().saveT2Start("1");
            } else if (PreferencesManager.getInstance().getChallenger2Count() == 4) {
                PreferencesManager.getInstance().saveT2Start("2");
            } else if (PreferencesManager.getInstance().getChallenger2Count() == 6) {
                PreferencesManager.getInstance().saveT2Start("3");
            } else if (PreferencesManager.getInstance().getChallenger2Count() == 8) {
                PreferencesManager.getInstance().saveT2Start("4");
            } else if (PreferencesManager.getInstance().getChallenger2Count() == 9) {
                PreferencesManager.getInstance().saveT2Start("5");
            }
        } else if (mStageKey == 3) {
            if (PreferencesManager.getInstance().getChallenger3Count() == 2) {
                PreferencesManager.getInstance().saveT3Start("1");
            } else if (PreferencesManager.getInstance().getChallenger3Count() == 4) {
                PreferencesManager.getInstance().saveT3Start("2");
            } else if (PreferencesManager.getInstance().getChallenger3Count() == 6) {
                PreferencesManager.getInstance().saveT3Start("3");
            } else if (PreferencesManager.getInstance().getChallenger3Count() == 8) {
                PreferencesManager.getInstance().saveT3Start("4");
            } else if (PreferencesManager.getInstance().getChallenger3Count() == 9) {
                PreferencesManager.getInstance().saveT3Start("5");
            }
        } else if (mStageKey == 4) {
            if (PreferencesManager.getInstance().getChallenger4Count() == 2) {
                PreferencesManager.getInstance().saveT4Start("1");
            } else if (PreferencesManager.getInstance().getChallenger4Count() == 4) {
                PreferencesManager.getInstance().saveT4Start("2");
            } else if (PreferencesManager.getInstance().getChallenger4Count() == 6) {
                PreferencesManager.getInstance().saveT4Start("3");
            } else if (PreferencesManager.getInstance().getChallenger4Count() == 8) {
                PreferencesManager.getInstance().saveT4Start("4");
            } else if (PreferencesManager.getInstance().getChallenger4Count() == 9) {
                PreferencesManager.getInstance().saveT4Start("5");
            }
        } else if (mStageKey == 5) {
            if (PreferencesManager.getInstance().getChallenger5Count() == 2) {
                PreferencesManager.getInstance().saveT5Start("1");
            } else if (PreferencesManager.getInstance().getChallenger5Count() == 4) {
                PreferencesManager.getInstance().saveT5Start("2");
            } else if (PreferencesManager.getInstance().getChallenger5Count() == 6) {
                PreferencesManager.getInstance().saveT5Start("3");
            } else if (PreferencesManager.getInstance().getChallenger5Count() == 8) {
                PreferencesManager.getInstance().saveT5Start("4");
            } else if (PreferencesManager.getInstance().getChallenger5Count() == 9) {
                PreferencesManager.getInstance().saveT5Start("5");
            }
        } else if (mStageKey == 6) {
            if (PreferencesManager.getInstance().getChallenger6Count() == 2) {
                PreferencesManager.getInstance().saveT6Start("1");
            } else if (PreferencesManager.getInstance().getChallenger6Count() == 4) {
                PreferencesManager.getInstance().saveT6Start("2");
            } else if (PreferencesManager.getInstance().getChallenger6Count() == 6) {
                PreferencesManager.getInstance().saveT6Start("3");
            } else if (PreferencesManager.getInstance().getChallenger6Count() == 8) {
                PreferencesManager.getInstance().saveT6Start("4");
            } else if (PreferencesManager.getInstance().getChallenger6Count() == 9) {
                PreferencesManager.getInstance().saveT6Start("5");
            }
        } else if (mStageKey == 7) {
            if (PreferencesManager.getInstance().getChallenger7Count() == 2) {
                PreferencesManager.getInstance().saveT7Start("1");
            } else if (PreferencesManager.getInstance().getChallenger7Count() == 4) {
                PreferencesManager.getInstance().saveT7Start("2");
            } else if (PreferencesManager.getInstance().getChallenger7Count() == 6) {
                PreferencesManager.getInstance().saveT7Start("3");
            } else if (PreferencesManager.getInstance().getChallenger7Count() == 8) {
                PreferencesManager.getInstance().saveT7Start("4");
            } else if (PreferencesManager.getInstance().getChallenger7Count() == 9) {
                PreferencesManager.getInstance().saveT7Start("5");
            }
        } else if (mStageKey == 8) {
            if (PreferencesManager.getInstance().getChallenger8Count() == 2) {
                PreferencesManager.getInstance().saveT8Start("1");
            } else if (PreferencesManager.getInstance().getChallenger8Count() == 4) {
                PreferencesManager.getInstance().saveT8Start("2");
            } else if (PreferencesManager.getInstance().getChallenger8Count() == 6) {
                PreferencesManager.getInstance().saveT8Start("3");
            } else if (PreferencesManager.getInstance().getChallenger8Count() == 8) {
                PreferencesManager.getInstance().saveT8Start("4");
            } else if (PreferencesManager.getInstance().getChallenger8Count() == 9) {
                PreferencesManager.getInstance().saveT8Start("5");
            }
        } else if (mStageKey == 9) {
            if (PreferencesManager.getInstance().getChallenger9Count() == 2) {
                PreferencesManager.getInstance().saveT9Start("1");
            } else if (PreferencesManager.getInstance().getChallenger9Count() == 4) {
                PreferencesManager.getInstance().saveT9Start("2");
            } else if (PreferencesManager.getInstance().getChallenger9Count() == 6) {
                PreferencesManager.getInstance().saveT9Start("3");
            } else if (PreferencesManager.getInstance().getChallenger9Count() == 8) {
                PreferencesManager.getInstance().saveT9Start("4");
            } else if (PreferencesManager.getInstance().getChallenger9Count() == 9) {
                PreferencesManager.getInstance().saveT9Start("5");
            }
        } else if (mStageKey == 10) {
            if (PreferencesManager.getInstance().getChallenger10Count() == 2) {
                PreferencesManager.getInstance().saveT10Start("1");
            } else if (PreferencesManager.getInstance().getChallenger10Count() == 4) {
                PreferencesManager.getInstance().saveT10Start("2");
            } else if (PreferencesManager.getInstance().getChallenger10Count() == 6) {
                PreferencesManager.getInstance().saveT10Start("3");
            } else if (PreferencesManager.getInstance().getChallenger10Count() == 8) {
                PreferencesManager.getInstance().saveT10Start("4");
            } else if (PreferencesManager.getInstance().getChallenger10Count() == 9) {
                PreferencesManager.getInstance().saveT10Start("5");
            }
        } else if (mStageKey == 11) {
            if (PreferencesManager.getInstance().getChallenger11Count() == 2) {
                PreferencesManager.getInstance().saveT11Start("1");
            } else if (PreferencesManager.getInstance().getChallenger11Count() == 4) {
                PreferencesManager.getInstance().saveT11Start("2");
            } else if (PreferencesManager.getInstance().getChallenger11Count() == 6) {
                PreferencesManager.getInstance().saveT11Start("3");
            } else if (PreferencesManager.getInstance().getChallenger11Count() == 8) {
                PreferencesManager.getInstance().saveT11Start("4");
            } else if (PreferencesManager.getInstance().getChallenger11Count() == 9) {
                PreferencesManager.getInstance().saveT11Start("5");
            }
        } else if (mStageKey == 12) {
            if (PreferencesManager.getInstance().getChallenger12Count() == 2) {
                PreferencesManager.getInstance().saveT12Start("1");
            } else if (PreferencesManager.getInstance().getChallenger12Count() == 4) {
                PreferencesManager.getInstance().saveT12Start("2");
            } else if (PreferencesManager.getInstance().getChallenger12Count() == 6) {
                PreferencesManager.getInstance().saveT12Start("3");
            } else if (PreferencesManager.getInstance().getChallenger12Count() == 8) {
                PreferencesManager.getInstance().saveT12Start("4");
            } else if (PreferencesManager.getInstance().getChallenger12Count() == 9) {
                PreferencesManager.getInstance().saveT12Start("5");
            }
        } else if (mStageKey == 13) {
            if (PreferencesManager.getInstance().getChallenger13Count() == 2) {
                PreferencesManager.getInstance().saveT13Start("1");
            } else if (PreferencesManager.getInstance().getChallenger13Count() == 4) {
                PreferencesManager.getInstance().saveT13Start("2");
            } else if (PreferencesManager.getInstance().getChallenger13Count() == 6) {
                PreferencesManager.getInstance().saveT13Start("3");
            } else if (PreferencesManager.getInstance().getChallenger13Count() == 8) {
                PreferencesManager.getInstance().saveT13Start("4");
            } else if (PreferencesManager.getInstance().getChallenger13Count() == 9) {
                PreferencesManager.getInstance().saveT13Start("5");
            }
        } else if (mStageKey == 14) {
            if (PreferencesManager.getInstance().getChallenger14Count() == 2) {
                PreferencesManager.getInstance().saveT14Start("1");
            } else if (PreferencesManager.getInstance().getChallenger14Count() == 4) {
                PreferencesManager.getInstance().saveT14Start("2");
            } else if (PreferencesManager.getInstance().getChallenger14Count() == 6) {
                PreferencesManager.getInstance().saveT14Start("3");
            } else if (PreferencesManager.getInstance().getChallenger14Count() == 8) {
                PreferencesManager.getInstance().saveT14Start("4");
            } else if (PreferencesManager.getInstance().getChallenger14Count() == 9) {
                PreferencesManager.getInstance().saveT14Start("5");
            }
        } else if (mStageKey == 15) {
            if (PreferencesManager.getInstance().getChallenger15Count() == 2) {
                PreferencesManager.getInstance().saveT15Start("1");
            } else if (PreferencesManager.getInstance().getChallenger15Count() == 4) {
                PreferencesManager.getInstance().saveT15Start("2");
            } else if (PreferencesManager.getInstance().getChallenger15Count() == 6) {
                PreferencesManager.getInstance().saveT15Start("3");
            } else if (PreferencesManager.getInstance().getChallenger15Count() == 8) {
                PreferencesManager.getInstance().saveT15Start("4");
            } else if (PreferencesManager.getInstance().getChallenger15Count() == 9) {
                PreferencesManager.getInstance().saveT15Start("5");
            }
        } else if (mStageKey == 16) {
            if (PreferencesManager.getInstance().getChallenger16Count() == 2) {
                PreferencesManager.getInstance().saveT16Start("1");
            } else if (PreferencesManager.getInstance().getChallenger16Count() == 4) {
                PreferencesManager.getInstance().saveT16Start("2");
            } else if (PreferencesManager.getInstance().getChallenger16Count() == 6) {
                PreferencesManager.getInstance().saveT16Start("3");
            } else if (PreferencesManager.getInstance().getChallenger16Count() == 8) {
                PreferencesManager.getInstance().saveT16Start("4");
            } else if (PreferencesManager.getInstance().getChallenger16Count() == 9) {
                PreferencesManager.getInstance().saveT16Start("5");
            }
        } else if (mStageKey == 17) {
            if (PreferencesManager.getInstance().getChallenger17Count() == 2) {
                PreferencesManager.getInstance().saveT17Start("1");
            } else if (PreferencesManager.getInstance().getChallenger17Count() == 4) {
                PreferencesManager.getInstance().saveT17Start("2");
            } else if (PreferencesManager.getInstance().getChallenger17Count() == 6) {
                PreferencesManager.getInstance().saveT17Start("3");
            } else if (PreferencesManager.getInstance().getChallenger17Count() == 8) {
                PreferencesManager.getInstance().saveT17Start("4");
            } else if (PreferencesManager.getInstance().getChallenger17Count() == 9) {
                PreferencesManager.getInstance().saveT17Start("5");
            }
        } else if (mStageKey == 18) {
            if (PreferencesManager.getInstance().getChallenger18Count() == 2) {
                PreferencesManager.getInstance().saveT18Start("1");
            } else if (PreferencesManager.getInstance().getChallenger18Count() == 4) {
                PreferencesManager.getInstance().saveT18Start("2");
            } else if (PreferencesManager.getInstance().getChallenger18Count() == 6) {
                PreferencesManager.getInstance().saveT18Start("3");
            } else if (PreferencesManager.getInstance().getChallenger18Count() == 8) {
                PreferencesManager.getInstance().saveT18Start("4");
            } else if (PreferencesManager.getInstance().getChallenger18Count() == 9) {
                PreferencesManager.getInstance().saveT18Start("5");
            }
        } else if (mStageKey == 19) {
            if (PreferencesManager.getInstance().getChallenger19Count() == 2) {
                PreferencesManager.getInstance().saveT19Start("1");
            } else if (PreferencesManager.getInstance().getChallenger19Count() == 4) {
                PreferencesManager.getInstance().saveT19Start("2");
            } else if (PreferencesManager.getInstance().getChallenger19Count() == 6) {
                PreferencesManager.getInstance().saveT19Start("3");
            } else if (PreferencesManager.getInstance().getChallenger19Count() == 8) {
                PreferencesManager.getInstance().saveT19Start("4");
            } else if (PreferencesManager.getInstance().getChallenger19Count() == 9) {
                PreferencesManager.getInstance().saveT19Start("5");
            }
        } else if (mStageKey == 20) {
            if (PreferencesManager.getInstance().getChallenger20Count() == 2) {
                PreferencesManager.getInstance().saveT20Start("1");
            } else if (PreferencesManager.getInstance().getChallenger20Count() == 4) {
                PreferencesManager.getInstance().saveT20Start("2");
            } else if (PreferencesManager.getInstance().getChallenger20Count() == 6) {
                PreferencesManager.getInstance().saveT20Start("3");
            } else if (PreferencesManager.getInstance().getChallenger20Count() == 8) {
                PreferencesManager.getInstance().saveT20Start("4");
            } else if (PreferencesManager.getInstance().getChallenger20Count() == 9) {
                PreferencesManager.getInstance().saveT20Start("5");
            }
        } else if (mStageKey == 21) {
            if (PreferencesManager.getInstance().getChallenger21Count() == 2) {
                PreferencesManager.getInstance().saveT21Start("1");
            } else if (PreferencesManager.getInstance().getChallenger21Count() == 4) {
                PreferencesManager.getInstance().saveT21Start("2");
            } else if (PreferencesManager.getInstance().getChallenger21Count() == 6) {
                PreferencesManager.getInstance().saveT21Start("3");
            } else if (PreferencesManager.getInstance().getChallenger21Count() == 8) {
                PreferencesManager.getInstance().saveT21Start("4");
            } else if (PreferencesManager.getInstance().getChallenger21Count() == 9) {
                PreferencesManager.getInstance().saveT21Start("5");
            }
        } else if (mStageKey == 22) {
            if (PreferencesManager.getInstance().getChallenger22Count() == 2) {
                PreferencesManager.getInstance().saveT22Start("1");
            } else if (PreferencesManager.getInstance().getChallenger22Count() == 4) {
                PreferencesManager.getInstance().saveT22Start("2");
            } else if (PreferencesManager.getInstance().getChallenger22Count() == 6) {
                PreferencesManager.getInstance().saveT22Start("3");
            } else if (PreferencesManager.getInstance().getChallenger22Count() == 8) {
                PreferencesManager.getInstance().saveT22Start("4");
            } else if (PreferencesManager.getInstance().getChallenger22Count() == 9) {
                PreferencesManager.getInstance().saveT22Start("5");
            }
        } else if (mStageKey == 23) {
            if (PreferencesManager.getInstance().getChallenger23Count() == 2) {
                PreferencesManager.getInstance().saveT23Start("1");
            } else if (PreferencesManager.getInstance().getChallenger23Count() == 4) {
                PreferencesManager.getInstance().saveT23Start("2");
            } else if (PreferencesManager.getInstance().getChallenger23Count() == 6) {
                PreferencesManager.getInstance().saveT23Start("3");
            } else if (PreferencesManager.getInstance().getChallenger23Count() == 8) {
                PreferencesManager.getInstance().saveT23Start("4");
            } else if (PreferencesManager.getInstance().getChallenger23Count() == 9) {
                PreferencesManager.getInstance().saveT23Start("5");
            }
        } else if (mStageKey == 24) {
            if (PreferencesManager.getInstance().getChallenger24Count() == 2) {
                PreferencesManager.getInstance().saveT24Start("1");
            } else if (PreferencesManager.getInstance().getChallenger24Count() == 4) {
                PreferencesManager.getInstance().saveT24Start("2");
            } else if (PreferencesManager.getInstance().getChallenger24Count() == 6) {
                PreferencesManager.getInstance().saveT24Start("3");
            } else if (PreferencesManager.getInstance().getChallenger24Count() == 8) {
                PreferencesManager.getInstance().saveT24Start("4");
            } else if (PreferencesManager.getInstance().getChallenger24Count() == 9) {
                PreferencesManager.getInstance().saveT24Start("5");
            }
        } else if (mStageKey == 25) {
            if (PreferencesManager.getInstance().getChallenger25Count() == 2) {
                PreferencesManager.getInstance().saveT25Start("1");
            } else if (PreferencesManager.getInstance().getChallenger25Count() == 4) {
                PreferencesManager.getInstance().saveT25Start("2");
            } else if (PreferencesManager.getInstance().getChallenger25Count() == 6) {
                PreferencesManager.getInstance().saveT25Start("3");
            } else if (PreferencesManager.getInstance().getChallenger25Count() == 8) {
                PreferencesManager.getInstance().saveT25Start("4");
            } else if (PreferencesManager.getInstance().getChallenger25Count() == 9) {
                PreferencesManager.getInstance().saveT25Start("5");
            }
        }
        if (!PreferencesManager.getInstance().isDeleteAd().equals(DELETE_AD_NO)) {

        }
    }

    /**
     * 答对一道题
     */
    private void rightAnswer() {
        // 正确音效
        if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
            mApp.getSoundPlay().play(ID_SOUND_WIN, 0);
        }
        // Used when the simulated challenger answers correctly: only the button holding
        // mRightAnswer is coloured, since no button was pressed. A value other than A to D colours
        // nothing.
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

    /**
     * Gives each share request its own transaction id by appending the current time in
     * milliseconds to the type, e.g. "text" followed by the millisecond count. A null type yields
     * the digits alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * 答错一道题
     */
    private void wrongAnswer() {
        // 答错音效
        if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
            mApp.getSoundPlay().play(ID_SOUND_LOSE, 0);
        }
        // Shows the challenger missing: the right button is coloured as right and a fixed partner
        // as wrong. A pairs with D, B with C, C with B and D with A, so the wrong choice shown is
        // never the right one.
        if (mRightAnswer.equals("A")) {
            mButtonA.setBackgroundResource(R.drawable.pk_button_right);
            mButtonD.setBackgroundResource(R.drawable.pk_button_wrong);
        } else if (mRightAnswer.equals("B")) {
            mButtonB.setBackgroundResource(R.drawable.pk_button_right);
            mButtonC.setBackgroundResource(R.drawable.pk_button_wrong);
        } else if (mRightAnswer.equals("C")) {
            mButtonC.setBackgroundResource(R.drawable.pk_button_right);
            mButtonB.setBackgroundResource(R.drawable.pk_button_wrong);
        } else if (mRightAnswer.equals("D")) {
            mButtonD.setBackgroundResource(R.drawable.pk_button_right);
            mButtonA.setBackgroundResource(R.drawable.pk_button_wrong);
        }
    }

    /**
     * Picks the question for the current turn. Each stage owns a block of 86 entries in the
     * application's question list, and the application's sub list maps the running question index
     * to an offset inside that block. Example: stage 3 with getQuestionCount() at 4 and
     * getSubStr().get(4) equal to 10 reads entry 2*86+10 = 182. Each answered or timed-out
     * question advances getQuestionCount() before the next load, so each call loads the following
     * entry.
     */
    public void initDateBase() {
        int stageStart = mStageKey - 1;
        // 每个关卡占86道题
        stageStart *= 86;
        mGameItem = mApp.getmGameItems().get(mApp.getSubStr().get(mApp.getQuestionCount()) + stageStart);
        mRightAnswer = mGameItem.getmRight();
        mQuestionText.setText(mGameItem.getmQuestion());
        mButtonA.setText(mGameItem.getmAnswera());
        mButtonB.setText(mGameItem.getmAnswerb());
        mButtonC.setText(mGameItem.getmAnswerc());
        mButtonD.setText(mGameItem.getmAnswerd());
    }

    /**
     * Next step after a free answer. On the last question the win dialog opens at once. Otherwise
     * a milestone prompt may show, the question number moves on to the challenger's question, and
     * 800 ms later refreshHandler message 2 runs refreshPk. showTextPrompt reads mQuestioncount
     * before the increment, so the prompts belong to questions 5, 9, 11 and 13.
     */
    private void showResultButtonCommon() {
        if (mQuestioncount >= answercount) {
            showWinDialog();
        } else {
            showTextPrompt();
            mQuestioncount++;
            new Thread(new RefreshPkThread()).start();
        }
    }

    /**
     * Same flow as showResultButtonCommon, plus the win sound and the right-answer count. Example
     * with answercount 5: a right answer on question 3 moves to 4 and the challenger's turn, while
     * a right answer on question 5 meets 5 >= 5 and opens the win dialog.
     */
    private void buttonRightCommon() {
        // 正确音效
        if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
            mApp.getSoundPlay().play(ID_SOUND_WIN, 0);
        }
        // mRightCount counts the player's right answers only, free answers included; the
        // challenger's replies never change it. It goes to the score screen and is saved across
        // recreation.
        mRightCount++;
        if (mQuestioncount >= answercount) {
            showWinDialog();
        } else {
            showTextPrompt();
            mQuestioncount++;
            new Thread(new RefreshPkThread()).start();
        }
    }

    /**
     * Waits 800 ms on its own thread so the coloured answer stays visible, then asks
     * refreshHandler to start the challenger's turn. That Handler was created on the main thread
     * with the activity, so refreshPk runs there. An interrupt only cuts the wait short; the
     * message is still sent.
     */
    private class RefreshPkThread implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            refreshHandler.sendEmptyMessage(2);

        }

    }

    /**
     * Same 800 ms delay, then message 1, which plays the great sound and opens showWinResult after
     * the challenger's miss on the last question.
     */
    private class RefreshPkThreadResult implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            refreshHandler.sendEmptyMessage(1);

        }

    }

    /**
     * A wrong answer ends the round. After the lose sound and an 800 ms pause that keeps the wrong
     * button visible, ShowDialogThread posts message 3 and showFailDialog opens the score screen.
     * The question number is not advanced on this path.
     */
    private void buttonWrongCommon() {
        // 错误音效
        if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
            mApp.getSoundPlay().play(ID_SOUND_LOSE, 0);
        }
        new Thread(new ShowDialogThread()).start();
    }


    /**
     * Delays the fail screen by 800 ms off the main thread; refreshHandler message 3 then calls
     * showFailDialog on the main thread.
     */
    private class ShowDialogThread implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            refreshHandler.sendEmptyMessage(3);

        }

    }

    /**
     * First step of every answer click, run before the choice is judged. Advancing the
     * application's question index here lets the next initDateBase load a new entry. Cancelling
     * the countdown stops further ticks and, through isDownTimerCanceled, keeps the task from
     * posting the timeout. Making all five buttons unclickable stops a second tap on this
     * question.
     */
    private void answerButtonCommon() {
        mApp.setQuestionCount(mApp.getQuestionCount() + 1);
        // Stops the ticking sound that refresh or refreshPk started; the next turn starts it
        // again.
        CommonUtils.MainTimePlayerPause(PkActivity.this);
        cancelDownTimer();
        mButtonA.setClickable(false);
        mButtonB.setClickable(false);
        mButtonC.setClickable(false);
        mButtonD.setClickable(false);
        mFreeAnswerText.setClickable(false);
    }

    /**
     * 显示成功Dialog
     */
    private void showWinDialog() {
        // Forwards to showWinResult with the current stage. The challenger's miss on the last
        // question reaches showWinResult directly through refreshHandler message 1 instead.
        showWinResult(mStageKey);
    }

    // 当前题目序号
    public static int mQuestioncount = 0;

    /**
     * Each answer button has a listener of this shape: the shared setup runs first, then the
     * pressed button is coloured right or wrong by comparing its letter with mRightAnswer. A tap
     * only counts while the button is clickable, which refresh allows and refreshPk and
     * answerButtonCommon prevent.
     */
    private class AButtonOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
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

    /**
     * Same as the A listener except for the letter and button; the four listeners have to stay
     * alike for the turn flow to match whichever button is pressed.
     */
    private class BButtonOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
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

    private class CButtonOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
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

    private class DButtonOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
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

    /**
     * Spends one stored free answer to pass the current question as if answered correctly;
     * isFastDoubleClick filters rapid repeat taps. The count is kept as a string in
     * PreferencesManager and parsed with Integer.valueOf, which throws NumberFormatException for
     * non-numeric text. With none left, the disappear sound plays and the shop opens, while the
     * question and countdown continue untouched.
     */
    private class FreeAnswerOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (!CommonUtils.isFastDoubleClick()) {
                // 获取免费答题数
                int answerCount = Integer.valueOf(PreferencesManager
                        .getInstance().answerCount());
                if (answerCount < 1) {
                    // 错误音效
                    if (PreferencesManager.getInstance().isSoundOpen()
                            .equals(SOUND_OPEN_YES)) {
                        mApp.getSoundPlay().play(ID_SOUND_DISAPEAR, 0);
                    }
                    CommonUtils.showShop(PkActivity.this,
                            getString(R.string.freeAnswer_text));
                } else {
                    // The free-answer button is locked and the question index advanced first, so
                    // the next load moves on even though no answer button was pressed.
                    mFreeAnswerText.setClickable(false);
                    mApp.setQuestionCount(mApp.getQuestionCount() + 1);
                    // 获取提示音效
                    if (PreferencesManager.getInstance().isSoundOpen()
                            .equals(SOUND_OPEN_YES)) {
                        mApp.getSoundPlay().play(ID_SOUND_MIANDA, 0);
                    }
                    // Example: a stored "3" becomes 2 and is saved back as "2". The button text is
                    // then read from storage rather than from the local value.
                    answerCount--;
                    PreferencesManager.getInstance().saveAnswerCount(
                            String.valueOf(answerCount));
                    mFreeAnswerText.setText(String
                            .valueOf(PreferencesManager.getInstance()
                                    .answerCount()));
                    // The ticking sound is paused directly through the application's player here,
                    // where an answer button goes through CommonUtils.MainTimePlayerPause.
                    if (mApp.getTimePlayer().isPlaying()) {
                        mApp.getTimePlayer().pause();
                    }
                    // 正确答案
                    if (mRightAnswer.equals("A")) {
                        mButtonA.setBackgroundResource(R.drawable.pk_button_right);
                    } else if (mRightAnswer.equals("B")) {
                        mButtonB.setBackgroundResource(R.drawable.pk_button_right);
                    } else if (mRightAnswer.equals("C")) {
                        mButtonC.setBackgroundResource(R.drawable.pk_button_right);
                    } else if (mRightAnswer.equals("D")) {
                        mButtonD.setBackgroundResource(R.drawable.pk_button_right);
                    }
                    // The right count and the cancelled countdown are in place before
                    // showResultButtonCommon, which may open the win dialog at once. The answer
                    // buttons are locked afterwards, still within this main-thread call and so
                    // well before the 800 ms delay ends.
                    ++mRightCount;
                    cancelDownTimer();
                    showResultButtonCommon();
                    mButtonA.setClickable(false);
                    mButtonB.setClickable(false);
                    mButtonC.setClickable(false);
                    mButtonD.setClickable(false);
                }
            }
        }

    }

    /**
     * After the challenger's correct reply, waits 800 ms and posts message 0, which advances the
     * question index and number and hands the turn back to the player through refresh.
     */
    private class RefreshThread implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            refreshHandler.sendEmptyMessage(0);

        }

    }

    /**
     * 显示失败Dialog
     */
    private void showFailDialog() {
        // Ends the round and opens the score screen. It is reached on a wrong answer, on a
        // timeout, and from showWinResult when the stage's count is 9. Setting isWinDialogShow
        // first keeps onResume from restarting the countdown behind the score screen. The timer
        // text is forced to 00:00 before the score is handed on.
        isWinDialogShow = true;
        cancelDownTimer();
        mDefTimerText.setText("00:00");
        if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
            // The all-clear sound plays when any of the 25 stages has a saved count of 10 and the
            // last question was reached; the check is not limited to mStageKey. Otherwise the
            // second lose sound plays. Example: after showWinResult raised stage 4 from 9 to 10,
            // isLastQuestion() is true, so ID_SOUND_WINALL plays.
            if ((PreferencesManager.getInstance().getChallenger1Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger2Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger3Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger4Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger5Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger6Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger7Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger8Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger9Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger10Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger11Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger12Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger13Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger14Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger15Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger16Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger17Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger18Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger19Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger20Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger21Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger22Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger23Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger24Count() == 10 && isLastQuestion())
                    || (PreferencesManager.getInstance().getChallenger25Count() == 10 && isLastQuestion())) {
                if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
                    mApp.getSoundPlay().play(ID_SOUND_WINALL, 0);
                }
            } else {
                if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
                    mApp.getSoundPlay().play(ID_SOUND_LOSE2, 0);
                }
            }
        }
        // showScore receives the stage, whether the last question was reached, the challenger, the
        // question limit as a string and the right-answer count. The flag is true when coming from
        // showWinResult, or when the wrong answer or timeout happened on the last question.
        CommonUtils.showScore(PkActivity.this, mStageKey, isLastQuestion(), mChallenger, String.valueOf(answercount), mRightCount);
    }

    /**
     * True once the current number has reached the limit from the intent. With answercount 5 it is
     * true on question 5 and later, and it is read at the moment of the call, after any increment
     * on the path that led there.
     */
    private boolean isLastQuestion() {
        return mQuestioncount >= answercount;
    }

    /**
     * Runs on the main thread and turns the timer task's messages into UI changes: 2 is a tick, 4
     * the timeout and 7 the simulated challenger's reply.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mProgress++;
                    break;
                // Draws the countdown into the timer text for the current turn, then advances the
                // tenths and carries into seconds on every tenth tick. The first tick shows 19:10,
                // mDownProgress 3 with tenths 4 shows 16:06, and the last tick before the carry to
                // 20 shows 00:01.
                case 2:
                    if (isPK) {
                        mPkTimerText.setText(mTimeFormat
                                .format(19 - mDownProgress)
                                + ":"
                                + mTimeFormat
                                .format(10 - mDownMilliSecondProgress));
                    } else {
                        mDefTimerText.setText(mTimeFormat
                                .format(19 - mDownProgress)
                                + ":"
                                + mTimeFormat
                                .format(10 - mDownMilliSecondProgress));
                    }

                    ++mDownMilliSecondProgress;
                    if (mDownMilliSecondProgress == 10) {
                        mDownMilliSecondProgress = 0;
                        ++mDownProgress;
                    }
                    break;
                // Timeout. It is handled like a wrong answer: the question index moves on, buttons
                // are locked and the score screen opens.
                case 4:
                    mApp.setQuestionCount(mApp.getQuestionCount() + 1);
                    cancelDownTimer();
                    // 错误音效
                    if (PreferencesManager.getInstance().isSoundOpen()
                            .equals(SOUND_OPEN_YES)) {
                        mApp.getSoundPlay().play(ID_SOUND_LOSE, 0);
                    }
                    mButtonA.setClickable(false);
                    mButtonB.setClickable(false);
                    mButtonC.setClickable(false);
                    mButtonD.setClickable(false);
                    showFailDialog();
                    break;
                // The challenger's reply ends its turn. isPK is cleared so later ticks post no
                // second reply, and the timer and ticking sound stop. On the last question the
                // challenger misses, the index advances, and message 1 follows after 800 ms to
                // show the player's win. Otherwise the challenger is right, and message 0 after
                // 800 ms returns the turn to the player. Example with answercount 4: the
                // challenger gets question 2 right and misses question 4.
                case 7:
                    isPK = false;
                    cancelDownTimer();
                    CommonUtils.MainTimePlayerPause(PkActivity.this);
                    if (mQuestioncount >= answercount) {
                        mApp.setQuestionCount(mApp.getQuestionCount() + 1);
                        wrongAnswer();
                        new Thread(new RefreshPkThreadResult()).start();
                    } else {
                        rightAnswer();
                        new Thread(new RefreshThread()).start();
                    }
                    break;
            }
        }
    };

    /**
     * Receives the delayed messages from the 800 ms threads and runs the turn changes on the main
     * thread: 0 goes back to the player, 2 to the challenger, 3 opens the fail screen and 1 the
     * win after the challenger's miss.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // On a correct reply, message 7 advances neither counter, so both move here before
                // the player's turn is built. The frames are set after refresh, because refresh
                // rebuilds the layout and initView clears the left frame.
                case 0:
                    mApp.setQuestionCount(mApp.getQuestionCount() + 1);
                    mQuestioncount++;
                    refresh();
                    mPkLinearLeft.setBackgroundResource(0);
                    mPkLinearRight
                            .setBackgroundResource(R.drawable.pkpage_frame_bg);
                    break;
                // refreshPk keeps the question number that buttonRightCommon or
                // showResultButtonCommon already moved on; the frames are set afterwards for the
                // same reason as in message 0.
                case 2:
                    refreshPk();
                    mPkLinearLeft
                            .setBackgroundResource(R.drawable.pkpage_frame_bg);
                    mPkLinearRight.setBackgroundResource(0);
                    break;
                case 3:
                    showFailDialog();
                    break;
                case 1:
                    if (PreferencesManager.getInstance().isSoundOpen()
                            .equals(SOUND_OPEN_YES)) {
                        mApp.getSoundPlay().play(ID_SOUND_GREAT, 0);
                    }
                    // Goes straight to showWinResult rather than through showWinDialog, after the
                    // great sound.
                    showWinResult(mStageKey);
                    break;
            }
        }
    };

    /**
     * Builds a text with the question on screen and its four options and sends it through the
     * IWXAPI as a text message. The API object is created and registered on every click. The
     * fast-double-click check keeps one tap from sending two requests.
     */
    private class ShareButtonOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (!CommonUtils.isFastDoubleClick()) {
                CommonUtils.SoundClick(PkActivity.this);
                api = WXAPIFactory.createWXAPI(PkActivity.this, "YOUR_WX_APP_ID",
                        true);
                api.registerApp("YOUR_WX_APP_ID");
                // Each option letter is followed directly by its text with no separator, and the
                // message text is built from mGameItem, the question initDateBase loaded last.
                String message = "我正在玩《疯狂答题》快来帮帮我，看看这个问题选择什么？"
                        + "\n问题:"
                        + mGameItem.getmQuestion()
                        + "\nA"
                        + mGameItem.getmAnswera()
                        + "\nB"
                        + mGameItem.getmAnswerb()
                        + "\nC"
                        + mGameItem.getmAnswerc()
                        + "\nD"
                        + mGameItem.getmAnswerd()
                        + "\n游戏下载:http://game-download.example";
                // 初始化一个WXTextObject对象
                WXTextObject textObj = new WXTextObject();
                textObj.text = message;
                // 用WXTextObject对象初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                // 发送文本类型的消息时，title字段不起作用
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

    // 显示成功答对信息
    public void showWinResult(final int stagekey) {
        // Shows the prize dialog, full screen and not cancelable, and does the stage bookkeeping
        // when its animation ends. If the stage's challenger count is 9, it is raised to 10 and
        // the score screen follows through showFailDialog; only the other branch dismisses the
        // prize dialog. For any other count the dialog is dismissed, the stage's challenger list
        // saved and its count raised by one, then ChallengerActivity opens with the stage key and
        // this activity finishes. A stagekey outside 1 to 25 skips the save but still navigates.
        final Dialog showResultDialog = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar);
        showResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showResultDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showResultDialog.setContentView(R.layout.answer_result);
        showResultDialog.setCancelable(false);

        // 奖品图片动画
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.prize_image);
        // The 400 ms duration replaces whatever the resource sets; the repeat mode only has an
        // effect if the loaded animation repeats. All the bookkeeping waits for onAnimationEnd.
        animation.setDuration(400);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Example: stage 2 with getChallenger2Count() at 9 saves 10 and opens the score
                // screen, while with 5 it saves the list, stores 6 and returns to
                // ChallengerActivity. Only the first matching branch runs.
                if (stagekey == 1 && PreferencesManager.getInstance().getChallenger1Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger1Count(
                            PreferencesManager.getInstance().getChallenger1Count() + 1);
                    showFailDialog();
                } else if (stagekey == 2 && PreferencesManager.getInstance().getChallenger2Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger2Count(
                            PreferencesManager.getInstance().getChallenger2Count() + 1);
                    showFailDialog();
                } else if (stagekey == 3 && PreferencesManager.getInstance().getChallenger3Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger3Count(
                            PreferencesManager.getInstance().getChallenger3Count() + 1);
                    showFailDialog();
                } else if (stagekey == 4 && PreferencesManager.getInstance().getChallenger4Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger4Count(
                            PreferencesManager.getInstance().getChallenger4Count() + 1);
                    showFailDialog();
                } else if (stagekey == 5 && PreferencesManager.getInstance().getChallenger5Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger5Count(
                            PreferencesManager.getInstance().getChallenger5Count() + 1);
                    showFailDialog();
                } else if (stagekey == 6 && PreferencesManager.getInstance().getChallenger6Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger6Count(
                            PreferencesManager.getInstance().getChallenger6Count() + 1);
                    showFailDialog();
                } else if (stagekey == 7 && PreferencesManager.getInstance().getChallenger7Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger7Count(
                            PreferencesManager.getInstance().getChallenger7Count() + 1);
                    showFailDialog();
                } else if (stagekey == 8 && PreferencesManager.getInstance().getChallenger8Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger8Count(
                            PreferencesManager.getInstance().getChallenger8Count() + 1);
                    showFailDialog();
                } else if (stagekey == 9 && PreferencesManager.getInstance().getChallenger9Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger9Count(
                            PreferencesManager.getInstance().getChallenger9Count() + 1);
                    showFailDialog();
                } else if (stagekey == 10 && PreferencesManager.getInstance().getChallenger10Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger10Count(
                            PreferencesManager.getInstance().getChallenger10Count() + 1);
                    showFailDialog();
                } else if (stagekey == 11 && PreferencesManager.getInstance().getChallenger11Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger11Count(
                            PreferencesManager.getInstance().getChallenger11Count() + 1);
                    showFailDialog();
                } else if (stagekey == 12 && PreferencesManager.getInstance().getChallenger12Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger12Count(
                            PreferencesManager.getInstance().getChallenger12Count() + 1);
                    showFailDialog();
                } else if (stagekey == 13 && PreferencesManager.getInstance().getChallenger13Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger13Count(
                            PreferencesManager.getInstance().getChallenger13Count() + 1);
                    showFailDialog();
                } else if (stagekey == 14 && PreferencesManager.getInstance().getChallenger14Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger14Count(
                            PreferencesManager.getInstance().getChallenger14Count() + 1);
                    showFailDialog();
                } else if (stagekey == 15 && PreferencesManager.getInstance().getChallenger15Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger15Count(
                            PreferencesManager.getInstance().getChallenger15Count() + 1);
                    showFailDialog();
                } else if (stagekey == 16 && PreferencesManager.getInstance().getChallenger16Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger16Count(
                            PreferencesManager.getInstance().getChallenger16Count() + 1);
                    showFailDialog();
                } else if (stagekey == 17 && PreferencesManager.getInstance().getChallenger17Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger17Count(
                            PreferencesManager.getInstance().getChallenger17Count() + 1);
                    showFailDialog();
                } else if (stagekey == 18 && PreferencesManager.getInstance().getChallenger18Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger18Count(
                            PreferencesManager.getInstance().getChallenger18Count() + 1);
                    showFailDialog();
                } else if (stagekey == 19 && PreferencesManager.getInstance().getChallenger19Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger19Count(
                            PreferencesManager.getInstance().getChallenger19Count() + 1);
                    showFailDialog();
                } else if (stagekey == 20 && PreferencesManager.getInstance().getChallenger20Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger20Count(
                            PreferencesManager.getInstance().getChallenger20Count() + 1);
                    showFailDialog();
                } else if (stagekey == 21 && PreferencesManager.getInstance().getChallenger21Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger21Count(
                            PreferencesManager.getInstance().getChallenger21Count() + 1);
                    showFailDialog();
                } else if (stagekey == 22 && PreferencesManager.getInstance().getChallenger22Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger22Count(
                            PreferencesManager.getInstance().getChallenger22Count() + 1);
                    showFailDialog();
                } else if (stagekey == 23 && PreferencesManager.getInstance().getChallenger23Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger23Count(
                            PreferencesManager.getInstance().getChallenger23Count() + 1);
                    showFailDialog();
                } else if (stagekey == 24 && PreferencesManager.getInstance().getChallenger24Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger24Count(
                            PreferencesManager.getInstance().getChallenger24Count() + 1);
                    showFailDialog();
                } else if (stagekey == 25 && PreferencesManager.getInstance().getChallenger25Count() == 9) {
                    PreferencesManager.getInstance().saveChallenger25Count(
                            PreferencesManager.getInstance().getChallenger25Count() + 1);
                    showFailDialog();
                } else {
                    // The dialog is dismissed before navigating, and finish removes this screen so
                    // back does not return to the finished round.
                    showResultDialog.dismiss();
                    if (stagekey == 1) {
                        PreferencesManager.getInstance().saveChallenger1List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger1Count(PreferencesManager.getInstance().getChallenger1Count() + 1);
                    } else if (stagekey == 2) {
                        PreferencesManager.getInstance().saveChallenger2List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger2Count(PreferencesManager.getInstance().getChallenger2Count() + 1);
                    } else if (stagekey == 3) {
                        PreferencesManager.getInstance().saveChallenger3List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger3Count(PreferencesManager.getInstance().getChallenger3Count() + 1);

                    } else if (stagekey == 4) {
                        PreferencesManager.getInstance().saveChallenger4List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger4Count(PreferencesManager.getInstance().getChallenger4Count() + 1);
                    } else if (stagekey == 5) {
                        PreferencesManager.getInstance().saveChallenger5List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger5Count(PreferencesManager.getInstance().getChallenger5Count() + 1);
                    } else if (stagekey == 6) {
                        PreferencesManager.getInstance().saveChallenger6List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger6Count(PreferencesManager.getInstance().getChallenger6Count() + 1);
                    } else if (stagekey == 7) {
                        PreferencesManager.getInstance().saveChallenger7List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger7Count(PreferencesManager.getInstance().getChallenger7Count() + 1);
                    } else if (stagekey == 8) {
                        PreferencesManager.getInstance().saveChallenger8List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger8Count(PreferencesManager.getInstance().getChallenger8Count() + 1);
                    } else if (stagekey == 9) {
                        PreferencesManager.getInstance().saveChallenger9List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger9Count(PreferencesManager.getInstance().getChallenger9Count() + 1);
                    } else if (stagekey == 10) {
                        PreferencesManager.getInstance().saveChallenger10List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger10Count(PreferencesManager.getInstance().getChallenger10Count() + 1);
                    } else if (stagekey == 11) {
                        PreferencesManager.getInstance().saveChallenger11List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger11Count(PreferencesManager.getInstance().getChallenger11Count() + 1);
                    } else if (stagekey == 12) {
                        PreferencesManager.getInstance().saveChallenger12List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger12Count(PreferencesManager.getInstance().getChallenger12Count() + 1);
                    } else if (stagekey == 13) {
                        PreferencesManager.getInstance().saveChallenger13List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger13Count(PreferencesManager.getInstance().getChallenger13Count() + 1);
                    } else if (stagekey == 14) {
                        PreferencesManager.getInstance().saveChallenger14List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger14Count(PreferencesManager.getInstance().getChallenger14Count() + 1);
                    } else if (stagekey == 15) {
                        PreferencesManager.getInstance().saveChallenger15List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger15Count(PreferencesManager.getInstance().getChallenger15Count() + 1);
                    } else if (stagekey == 16) {
                        PreferencesManager.getInstance().saveChallenger16List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger16Count(PreferencesManager.getInstance().getChallenger16Count() + 1);
                    } else if (stagekey == 17) {
                        PreferencesManager.getInstance().saveChallenger17List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger17Count(PreferencesManager.getInstance().getChallenger17Count() + 1);
                    } else if (stagekey == 18) {
                        PreferencesManager.getInstance().saveChallenger18List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger18Count(PreferencesManager.getInstance().getChallenger18Count() + 1);
                    } else if (stagekey == 19) {
                        PreferencesManager.getInstance().saveChallenger19List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger19Count(PreferencesManager.getInstance().getChallenger19Count() + 1);
                    } else if (stagekey == 20) {
                        PreferencesManager.getInstance().saveChallenger20List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger20Count(PreferencesManager.getInstance().getChallenger20Count() + 1);
                    } else if (stagekey == 21) {
                        PreferencesManager.getInstance().saveChallenger21List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger21Count(PreferencesManager.getInstance().getChallenger21Count() + 1);
                    } else if (stagekey == 22) {
                        PreferencesManager.getInstance().saveChallenger22List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger22Count(PreferencesManager.getInstance().getChallenger22Count() + 1);
                    } else if (stagekey == 23) {
                        PreferencesManager.getInstance().saveChallenger23List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger23Count(PreferencesManager.getInstance().getChallenger23Count() + 1);
                    } else if (stagekey == 24) {
                        PreferencesManager.getInstance().saveChallenger24List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger24Count(PreferencesManager.getInstance().getChallenger24Count() + 1);
                    } else if (stagekey == 25) {
                        PreferencesManager.getInstance().saveChallenger25List(PkActivity.this);
                        PreferencesManager.getInstance().saveChallenger25Count(PreferencesManager.getInstance().getChallenger25Count() + 1);
                    }
                    Intent intent = new Intent(PkActivity.this,
                            ChallengerActivity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putInt("stagekey", stagekey);
                    intent.putExtras(mbundle);
                    PkActivity.this.startActivity(intent);
                    PkActivity.this.overridePendingTransition(R.anim.zoomin,
                            R.anim.zoomout);
                    PkActivity.this.finish();
                }

            }
        });
        ImageView prizeImage = (ImageView) showResultDialog
                .findViewById(R.id.prizeImage);
        // The animation is attached to the prize image before the dialog is shown; its end
        // callback drives all the bookkeeping above.
        prizeImage.startAnimation(animation);

        animation.start();
        showResultDialog.show();
    }

    /**
     * Shows a milestone dialog when the current question number is 5, 9, 11 or 13, mapped to keys
     * 3, 5, 6 and 7; any other number shows nothing. Callers run it just before moving to the
     * challenger's turn, so the timer task closes the dialog two seconds into that turn.
     */
    private void showTextPrompt() {
        if (mQuestioncount == 5) {
            showWinText(3);
        } else if (mQuestioncount == 9) {
            showWinText(5);
        } else if (mQuestioncount == 11) {
            showWinText(6);
        } else if (mQuestioncount == 13) {
            showWinText(7);
        }
    }

    /**
     * Builds a new full-screen dialog on each call and stores it in winDialog with
     * isTextDialogShow set, which is how the timer task finds and closes it. Key 3 plays
     * ID_SOUND_WIN3, 5 and 6 play ID_SOUND_PASS and 7 plays ID_SOUND_BAI, each with its own image.
     * Any other key shows the layout's default image with no sound.
     */
    public void showWinText(int winKey) {
        isTextDialogShow = true;
        winDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        winDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        winDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        winDialog.setContentView(R.layout.dialog_win);
        if (winKey == 3) {
            //音效
            if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
                mApp.getSoundPlay().play(ID_SOUND_WIN3, 0);
            }
            ImageView winImage = (ImageView) winDialog
                    .findViewById(R.id.winImage);
            winImage.setImageResource(R.drawable.win_3);
        } else if (winKey == 5) {
            //音效
            if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
                mApp.getSoundPlay().play(ID_SOUND_PASS, 0);
            }
            ImageView winImage = (ImageView) winDialog
                    .findViewById(R.id.winImage);
            winImage.setImageResource(R.drawable.win_5);
        } else if (winKey == 6) {
            //音效
            if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
                mApp.getSoundPlay().play(ID_SOUND_PASS, 0);
            }
            ImageView winImage = (ImageView) winDialog
                    .findViewById(R.id.winImage);
            winImage.setImageResource(R.drawable.win_6);
        } else if (winKey == 7) {
            //音效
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
     * Back opens the leave prompt from CommonUtils.showBack. Home is listed too, though it is
     * normally not delivered to apps. The method returns false for every key without calling
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //判断是哪个按键
        if (keyCode == KeyEvent.KEYCODE_BACK || KeyEvent.KEYCODE_HOME == keyCode) {
            CommonUtils.showBack(PkActivity.this);
        }
        return false;

    }
}
