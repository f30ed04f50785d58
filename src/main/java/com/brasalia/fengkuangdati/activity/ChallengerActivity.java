/*
 * Shows up to ten challenger slots for one stage, moves a pressed-looking highlight across them
 * every 800 ms, and on the start button removes the highlighted challenger and opens PkActivity.
 * Which slots exist comes from the slot numbers 1 to 10 held in the application object's vector,
 * which initView reads to reveal slots and which the click handler shrinks by one entry. A
 * self-reposting runnable feeds what-0 messages to mHandler, whose ticks set highlightIndex and
 * selectedChallenger; the click listener reads both to choose the entry to remove and the slot to
 * pass on. onCreate restores application data from the saved state when it has been lost, starts
 * the ticker and then binds the views, and onStop ends the ticking.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

// 榜首PK界面
public class ChallengerActivity extends Activity {
	/**
	 * Slot containers; the digit in each name is the slot number stored in the vector, and only
	 * their background changes, between challengerbg and challengerbg_press.
	 */
	private LinearLayout challenger1, challenger2, challenger3, challenger4,
			challenger5, challenger6, challenger7, challenger8, challenger9,
			challenger10;
	/**
	 * A slot counts as shown when its image is VISIBLE: initView sets that for each vector entry,
	 * the tick handler highlights only visible slots, and the click handler sets the chosen slot's
	 * image to GONE.
	 */
	private ImageView challengerImage1, challengerImage2, challengerImage3,
			challengerImage4, challengerImage5, challengerImage6,
			challengerImage7, challengerImage8, challengerImage9,
			challengerImage10;
	/**
	 * Made unclickable on the first accepted press, so the removal from the vector and the start
	 * of PkActivity happen at most once per screen.
	 */
	private Button btnChallengerStart;
	/**
	 * Extras of the launching intent; onCreate reads stagekey from them and nothing else uses
	 * them.
	 */
	private Bundle mBundle;
	/**
	 * Stage number read from the extras, or from the saved state after the application data was
	 * lost; values 1 to 25 choose which stored counter picks the answercount string, and it is
	 * passed on to PkActivity.
	 */
	private int stagekey;
	/**
	 * Runnable that drives the highlight ticks by sending a message and reposting itself.
	 */
	private BackgroundThread bgThread;
	/**
	 * Created while the activity is constructed, so the no-argument Handler binds to the main
	 * thread's looper; every tick and every repost of bgThread therefore runs on the same thread
	 * as the click listener, and the two never touch highlightIndex or selectedChallenger at the
	 * same time.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Only what 0 is handled; any other message is ignored.
			switch (msg.what) {
			case 0:
				// One pass highlights vector index 0 to size-1, one tick per index. The next tick
				// only resets highlightIndex, and the last highlight stays on screen. For example,
				// with vector [2,5,7], ticks 1 to 3 highlight slots 2, 5 and 7 and leave
				// highlightIndex at 3. Tick 4 sets highlightIndex to 0 with slot 7 still pressed,
				// and tick 5 highlights slot 2 again. At 800 ms per tick, a full cycle takes 3.2 s.
				if (highlightIndex < mApp.getVector().size()) {
					// get returns an Integer, and comparing it with == 1 unboxes it, so this
					// compares values and not object identity. A vector value whose image is GONE,
					// or one outside 1 to 10, matches no branch: that tick changes no background
					// and selectedChallenger keeps its previous slot.
					if (mApp.getVector().get(highlightIndex) == 1
							&& challengerImage1.getVisibility() == View.VISIBLE) {
						// Recorded so the click handler can pass the last highlighted slot number
						// to PkActivity.
						selectedChallenger = 1;
						// Each branch sets the pressed background on its own slot and the plain
						// one on the other nine, so at most one slot looks pressed after any tick;
						// the branches differ only in which slot that is.
						challenger1
								.setBackgroundResource(R.drawable.challengerbg_press); // 按下背景
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 2
							&& challengerImage2.getVisibility() == View.VISIBLE) {
						selectedChallenger = 2;
						challenger2
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 3
							&& challengerImage3.getVisibility() == View.VISIBLE) {
						selectedChallenger = 3;
						challenger3
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 4
							&& challengerImage4.getVisibility() == View.VISIBLE) {
						selectedChallenger = 4;
						challenger4
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 5
							&& challengerImage5.getVisibility() == View.VISIBLE) {
						selectedChallenger = 5;
						challenger5
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 6
							&& challengerImage6.getVisibility() == View.VISIBLE) {
						selectedChallenger = 6;
						challenger6
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 7
							&& challengerImage7.getVisibility() == View.VISIBLE) {
						selectedChallenger = 7;
						challenger7
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 8
							&& challengerImage8.getVisibility() == View.VISIBLE) {
						selectedChallenger = 8;
						challenger8
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 9
							&& challengerImage9.getVisibility() == View.VISIBLE) {
						selectedChallenger = 9;
						challenger9
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
						challenger10
								.setBackgroundResource(R.drawable.challengerbg);
					} else if (mApp.getVector().get(highlightIndex) == 10
							&& challengerImage10.getVisibility() == View.VISIBLE) {
						selectedChallenger = 10;
						challenger10
								.setBackgroundResource(R.drawable.challengerbg_press);
						challenger1
								.setBackgroundResource(R.drawable.challengerbg);
						challenger3
								.setBackgroundResource(R.drawable.challengerbg);
						challenger4
								.setBackgroundResource(R.drawable.challengerbg);
						challenger5
								.setBackgroundResource(R.drawable.challengerbg);
						challenger6
								.setBackgroundResource(R.drawable.challengerbg);
						challenger7
								.setBackgroundResource(R.drawable.challengerbg);
						challenger8
								.setBackgroundResource(R.drawable.challengerbg);
						challenger9
								.setBackgroundResource(R.drawable.challengerbg);
						challenger2
								.setBackgroundResource(R.drawable.challengerbg);
					}
					// highlightIndex is advanced after the highlight, so between ticks the
					// highlighted entry sits at index highlightIndex-1. The click handler depends
					// on this. highlightIndex still advances when no branch matched, for example
					// when that slot's image is not visible.
					highlightIndex++;
				} else {
					highlightIndex = 0;
				}
				break;
			}
		};
	};

	/**
	 * Starts or resumes the main music each time the screen comes to the front; onPause pauses it
	 * again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		CommonUtils.MainPlayerStart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the main music while the screen is not in front, paired with onResume.
		CommonUtils.MainPlayerPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// A Runnable passed to postDelayed is carried in a message whose what is 0, so this
		// removes both a queued tick and the pending repost of bgThread, and the loop ends. Only
		// onCreate starts the loop, so after a stop the highlight stays where it was until the
		// activity is created again.
		mHandler.removeMessages(0);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Copies the application-held data into the saved state under the same keys onCreate reads
		// back when the application object no longer has its game items; changing a key here means
		// changing it there too.
		outState.putIntegerArrayList("vector", mApp.getVector());
		outState.putInt("stagekey", stagekey);
		outState.putStringArrayList("list", mApp.getList());
		outState.putIntegerArrayList("subStr", mApp.getSubStr());
		outState.putInt("questionCount", mApp.getQuestionCount());
	}

	/**
	 * Application object shared with other screens: it holds the vector of remaining slot numbers,
	 * the list of answercount strings, subStr and questionCount, so the click handler's removal
	 * from the vector outlives this activity.
	 */
	private FengKuangDaTi mApp;
	/**
	 * Position in the vector of the next entry to highlight, from 0 to the vector's size; at size
	 * the next tick resets it to 0 instead of highlighting.
	 */
	private int highlightIndex = 0; // 循环标志
	/**
	 * Slot number, 1 to 10, of the last highlighted slot; it stays 0 until a tick highlights a
	 * slot.
	 */
	private int selectedChallenger = 0; // 当前选中的挑战者

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this and the fullscreen
		// flag come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.challenger_main);
		// The cast requires the application class to be FengKuangDaTi.
		mApp = (FengKuangDaTi) getApplication();
		mBundle = getIntent().getExtras();
		// Bundle.getInt returns 0 for a missing key, and a stagekey of 0 matches none of the 1 to
		// 25 branches, so PkActivity would get no answercount.
		stagekey = mBundle.getInt("stagekey");
		// When the application holds no game items, this branch reinitialises offers, preferences,
		// sound and music, reloads data, and then restores the vector, list, subStr, questionCount
		// and stagekey. It reads savedInstanceState directly, so it expects the keys written by
		// onSaveInstanceState to be present.
		if (mApp.getmGameItems() == null) {
			CommonUtils.initAppOffer(this);
			PreferencesManager.initLocalFile(this);
			// 初始化音效
			CommonUtils.initSound(this);
			// 初始化主页音乐
			CommonUtils.initMainMedia(this);
			// 读取数据库
			CommonUtils.loadData(this);
			mApp.setVector(savedInstanceState.getIntegerArrayList("vector"));
			// The saved stagekey replaces the one just read from the intent extras.
			stagekey = savedInstanceState.getInt("stagekey");
			mApp.setList(savedInstanceState.getStringArrayList("list"));
			mApp.setSubStr(savedInstanceState.getIntegerArrayList("subStr"));
			mApp.setQuestionCount(savedInstanceState.getInt("questionCount"));
		}
		// The ticker starts before initView, but its first message goes to the main looper and is
		// handled only after onCreate returns, so the view fields are assigned before the first
		// tick reads them.
		bgThread = new BackgroundThread();
		thread = new Thread(bgThread);
		thread.start();
		initView();
	}

	/**
	 * Used only to make the first call to bgThread; that thread ends after one run, and every
	 * later run happens on the main thread through postDelayed.
	 */
	private Thread thread;

	// 效果线程
	private class BackgroundThread implements Runnable {
		/**
		 * Each call queues one tick and schedules itself 800 ms later, so ticks arrive at about 0,
		 * 800, 1600 ms and so on until what-0 messages are removed.
		 */
		public void run() {
			mHandler.sendEmptyMessage(0);
			mHandler.postDelayed(this, 800);
		}
	}

	/**
	 * Binds the ten slots, their images and the start button, attaches the click listener, and
	 * reveals one slot per vector entry.
	 */
	private void initView() {
		challenger1 = (LinearLayout) findViewById(R.id.challenger1);
		challenger2 = (LinearLayout) findViewById(R.id.challenger2);
		challenger3 = (LinearLayout) findViewById(R.id.challenger3);
		challenger4 = (LinearLayout) findViewById(R.id.challenger4);
		challenger5 = (LinearLayout) findViewById(R.id.challenger5);
		challenger6 = (LinearLayout) findViewById(R.id.challenger6);
		challenger7 = (LinearLayout) findViewById(R.id.challenger7);
		challenger8 = (LinearLayout) findViewById(R.id.challenger8);
		challenger9 = (LinearLayout) findViewById(R.id.challenger9);
		challenger10 = (LinearLayout) findViewById(R.id.challenger10);
		challengerImage1 = (ImageView) findViewById(R.id.challengerImage1);
		challengerImage2 = (ImageView) findViewById(R.id.challengerImage2);
		challengerImage3 = (ImageView) findViewById(R.id.challengerImage3);
		challengerImage4 = (ImageView) findViewById(R.id.challengerImage4);
		challengerImage5 = (ImageView) findViewById(R.id.challengerImage5);
		challengerImage6 = (ImageView) findViewById(R.id.challengerImage6);
		challengerImage7 = (ImageView) findViewById(R.id.challengerImage7);
		challengerImage8 = (ImageView) findViewById(R.id.challengerImage8);
		challengerImage9 = (ImageView) findViewById(R.id.challengerImage9);
		challengerImage10 = (ImageView) findViewById(R.id.challengerImage10);
		btnChallengerStart = (Button) findViewById(R.id.btnChallengerStart);
		btnChallengerStart
				.setOnClickListener(new BtnChallengerStartOnClickListener());
		// For a vector [2,5,7], images 2, 5 and 7 become VISIBLE with the plain background, and
		// the other slots keep their state from R.layout.challenger_main. Values outside 1 to 10
		// are skipped, and a repeated value only sets the same slot again.
		for (int i = 0; i < mApp.getVector().size(); i++) {
			if (mApp.getVector().get(i) == 1) {
				challengerImage1.setVisibility(View.VISIBLE);
				challenger1.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 2) {
				challengerImage2.setVisibility(View.VISIBLE);
				challenger2.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 3) {
				challengerImage3.setVisibility(View.VISIBLE);
				challenger3.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 4) {
				challengerImage4.setVisibility(View.VISIBLE);
				challenger4.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 5) {
				challengerImage5.setVisibility(View.VISIBLE);
				challenger5.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 6) {
				challengerImage6.setVisibility(View.VISIBLE);
				challenger6.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 7) {
				challengerImage7.setVisibility(View.VISIBLE);
				challenger7.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 8) {
				challengerImage8.setVisibility(View.VISIBLE);
				challenger8.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 9) {
				challengerImage9.setVisibility(View.VISIBLE);
				challenger9.setBackgroundResource(R.drawable.challengerbg);
			} else if (mApp.getVector().get(i) == 10) {
				challengerImage10.setVisibility(View.VISIBLE);
				challenger10.setBackgroundResource(R.drawable.challengerbg);
			}
		}
	}

	/**
	 * Handles the start button: it stops the ticks, removes the highlighted entry from the shared
	 * vector, and opens PkActivity with stagekey, challenger and answercount.
	 */
	private class BtnChallengerStartOnClickListener implements OnClickListener {
		public void onClick(View v) {
			// A press the helper counts as too fast after an earlier one does nothing at all, and
			// the button stays clickable.
			if (!CommonUtils.isFastDoubleClick()) {
				btnChallengerStart.setClickable(false);
				// The stored sound setting is compared as a string with Constants.SOUND_OPEN_YES;
				// any other value skips the ready sound.
				if (PreferencesManager.getInstance().isSoundOpen().equals(Constants.SOUND_OPEN_YES)) {
					mApp.getSoundPlay().play(Constants.ID_SOUND_READYGO, 0);
				}
				// A nonzero highlightIndex means the last highlighted entry is vector index
				// highlightIndex-1. For example, pressing after tick 2 of [2,5,7] gives
				// highlightIndex = 2, so index 1 (slot 5) is removed, which equals
				// selectedChallenger.
				if (highlightIndex != 0) {
					// The queued ticks are removed first, so highlightIndex and the highlight
					// cannot move while the chosen entry is being removed.
					mHandler.removeMessages(0);
					// 更改按钮背景
					if (mApp.getVector().get(highlightIndex - 1) == 1) {
						// The slot is hidden and given the plain background before the activity
						// finishes.
						challengerImage1.setVisibility(View.GONE);
						challenger1.setBackgroundResource(R.drawable.challengerbg);
						// highlightIndex - 1 is an int, so this removes by index, not by value. The
						// entry is removed from the application-wide vector, so this challenger is
						// not shown again while that vector is kept.
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 2) {
						challengerImage2.setVisibility(View.GONE);
						challenger2.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 3) {
						challengerImage3.setVisibility(View.GONE);
						challenger3.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 4) {
						challengerImage4.setVisibility(View.GONE);
						challenger4.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 5) {
						challengerImage5.setVisibility(View.GONE);
						challenger5.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 6) {
						challengerImage6.setVisibility(View.GONE);
						challenger6.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 7) {
						challengerImage7.setVisibility(View.GONE);
						challenger7.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 8) {
						challengerImage8.setVisibility(View.GONE);
						challenger8.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 9) {
						challengerImage9.setVisibility(View.GONE);
						challenger9.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					} else if (mApp.getVector().get(highlightIndex - 1) == 10) {
						challengerImage10.setVisibility(View.GONE);
						challenger10.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex - 1);
					}
					// Plays the click sound through CommonUtils before PkActivity starts.
					CommonUtils.SoundClick(ChallengerActivity.this);
					// The bundle carries the stage, the chosen slot and, for stages 1 to 25, an
					// answercount string.
					Intent intent = new Intent(ChallengerActivity.this,
							PkActivity.class);
					Bundle mbundle = new Bundle();
					mbundle.putInt("stagekey", stagekey);
					// selectedChallenger is the slot number, 1 to 10, that was last highlighted,
					// not a vector index.
					mbundle.putInt("challenger", selectedChallenger);
					// stagekey picks which stored counter indexes mApp.getList(); for example
					// stagekey 3 with getChallenger3Count() returning 4 puts list.get(4). The
					// counter must lie from 0 to the list's size minus 1, or get throws, and a
					// stagekey outside 1 to 25 puts no answercount at all.
					if (stagekey == 1) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger1Count())
										.toString());
					} else if (stagekey == 2) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger2Count())
										.toString());

					} else if (stagekey == 3) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger3Count())
										.toString());
					} else if (stagekey == 4) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger4Count())
										.toString());
					} else if (stagekey == 5) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger5Count())
										.toString());
					} else if (stagekey == 6) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger6Count())
										.toString());
					} else if (stagekey == 7) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger7Count())
										.toString());
					} else if (stagekey == 8) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger8Count())
										.toString());
					} else if (stagekey == 9) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger9Count())
										.toString());
					} else if (stagekey == 10) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger10Count())
										.toString());
					} else if (stagekey == 11) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger11Count())
										.toString());
					} else if (stagekey == 12) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger12Count())
										.toString());
					} else if (stagekey == 13) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger13Count())
										.toString());
					} else if (stagekey == 14) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger14Count())
										.toString());
					} else if (stagekey == 15) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger15Count())
										.toString());
					} else if (stagekey == 16) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger16Count())
										.toString());
					} else if (stagekey == 17) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger17Count())
										.toString());
					} else if (stagekey == 18) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger18Count())
										.toString());
					} else if (stagekey == 19) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger19Count())
										.toString());
					} else if (stagekey == 20) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger20Count())
										.toString());
					} else if (stagekey == 21) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger21Count())
										.toString());
					} else if (stagekey == 22) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger22Count())
										.toString());
					} else if (stagekey == 23) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger23Count())
										.toString());
					} else if (stagekey == 24) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger24Count())
										.toString());
					} else if (stagekey == 25) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger25Count())
										.toString());
					}
					intent.putExtras(mbundle);
					startActivity(intent);
					// overridePendingTransition takes effect only when called right after
					// startActivity, so it must stay directly after that call.
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					// Finishing removes this screen from the back stack, so going back from
					// PkActivity does not return here.
					finish();
				} else {
					// Stops the tick loop first, as in the other branch, so highlightIndex cannot
					// change below.
					mHandler.removeMessages(0);
					// highlightIndex is 0 after the reset tick, while the last entry is still
					// highlighted.
					highlightIndex = mApp.getVector().size() - 1;
					// 更改按钮背景
					if (mApp.getVector().get(highlightIndex) == 1) {
						// With [2,5,7] after the reset tick, highlightIndex is set to 2, so get(2)
						// is 7, slot 7 is hidden, and the vector becomes [2,5]; selectedChallenger
						// is still 7 from the earlier tick.
						challengerImage1.setVisibility(View.GONE);
						challenger1.setBackgroundResource(R.drawable.challengerbg);
						// The argument is an int, so this removes by index, the last entry of the
						// vector.
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 2) {
						challengerImage2.setVisibility(View.GONE);
						challenger2.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 3) {
						challengerImage3.setVisibility(View.GONE);
						challenger3.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 4) {
						challengerImage4.setVisibility(View.GONE);
						challenger4.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 5) {
						challengerImage5.setVisibility(View.GONE);
						challenger5.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 6) {
						challengerImage6.setVisibility(View.GONE);
						challenger6.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 7) {
						challengerImage7.setVisibility(View.GONE);
						challenger7.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 8) {
						challengerImage8.setVisibility(View.GONE);
						challenger8.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 9) {
						challengerImage9.setVisibility(View.GONE);
						challenger9.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					} else if (mApp.getVector().get(highlightIndex) == 10) {
						challengerImage10.setVisibility(View.GONE);
						challenger10.setBackgroundResource(R.drawable.challengerbg);
						mApp.getVector().remove(highlightIndex);
					}
					// Click sound, then the same extras as the other branch are built, only in a
					// different order.
					CommonUtils.SoundClick(ChallengerActivity.this);
					Intent intent = new Intent(ChallengerActivity.this,
							PkActivity.class);
					Bundle mbundle = new Bundle();
					// Same mapping as the other branch: stagekey chooses the stored counter, the
					// counter indexes mApp.getList(), and stages outside 1 to 25 put no
					// answercount.
					if (stagekey == 1) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger1Count())
										.toString());
					} else if (stagekey == 2) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger2Count())
										.toString());

					} else if (stagekey == 3) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger3Count())
										.toString());
					} else if (stagekey == 4) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger4Count())
										.toString());
					} else if (stagekey == 5) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger5Count())
										.toString());
					} else if (stagekey == 6) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger6Count())
										.toString());
					} else if (stagekey == 7) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger7Count())
										.toString());
					} else if (stagekey == 8) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger8Count())
										.toString());
					} else if (stagekey == 9) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger9Count())
										.toString());
					} else if (stagekey == 10) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger10Count())
										.toString());
					} else if (stagekey == 11) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger11Count())
										.toString());
					} else if (stagekey == 12) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger12Count())
										.toString());
					} else if (stagekey == 13) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger13Count())
										.toString());
					} else if (stagekey == 14) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger14Count())
										.toString());
					} else if (stagekey == 15) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger15Count())
										.toString());
					} else if (stagekey == 16) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger16Count())
										.toString());
					} else if (stagekey == 17) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger17Count())
										.toString());
					} else if (stagekey == 18) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger18Count())
										.toString());
					} else if (stagekey == 19) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger19Count())
										.toString());
					} else if (stagekey == 20) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger20Count())
										.toString());
					} else if (stagekey == 21) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger21Count())
										.toString());
					} else if (stagekey == 22) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger22Count())
										.toString());
					} else if (stagekey == 23) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger23Count())
										.toString());
					} else if (stagekey == 24) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger24Count())
										.toString());
					} else if (stagekey == 25) {
						mbundle.putString("answercount",
								mApp.getList()
										.get(PreferencesManager.getInstance()
												.getChallenger25Count())
										.toString());
					}
					// stagekey is passed through unchanged, so PkActivity sees the same stage this
					// screen was opened for or restored with.
					mbundle.putInt("stagekey", stagekey);
					// selectedChallenger is the slot from the last highlight, and it is 0 if none
					// has happened.
					mbundle.putInt("challenger", selectedChallenger);
					intent.putExtras(mbundle);
					// PkActivity receives its extras through the intent; the shared vector has
					// already lost the chosen entry.
					startActivity(intent);
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					// As in the other branch, finishing prevents a return to this screen, whose
					// vector entry has already been removed.
					finish();
				}
			}
		}

	}

}
