package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.brasalia.fengkuangdati.activity.PkActivity;
import com.brasalia.fengkuangdati.activity.ShengJiPkActivity;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.PreferencesManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Common set-up for the game's tests. The game keeps state in statics (the preferences singleton,
 * the offer-wall account), which outlive one test's Application, so each test starts them afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {

	@Before
	public void resetGame() throws Exception {
		// The host's media decoder: MediaPlayer.create answers null until media info is known.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		setStatic(PreferencesManager.class, "localFile", null);
		setStatic(AppConnect.class, "instance", null);
	}

	/**
	 * Pauses what a test left running, finished screens too: the quizzes count down on timer
	 * threads of their own, which would go on into the next test.
	 */
	@After
	public void pauseScreens() throws InterruptedException {
		screens.forEach(ActivityController::pause);
		// A quiz's answer is followed by an 800 ms pause on a thread of its own, whose message
		// would restart the countdown: let it land, then pause again.
		if (screens.stream().anyMatch(screen -> screen.get() instanceof PkActivity || screen.get() instanceof ShengJiPkActivity)) {
			Thread.sleep(900);
			idle(Duration.ZERO);
			screens.forEach(ActivityController::pause);
		}
	}

	/** Opens a screen with the intent that started it (null for its own), as Android would. */
	protected <T extends Activity> T launch(Class<T> type, Intent intent) {
		ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
		screens.add(screen);
		return screen.get();
	}

	/** Opens the screen the activity started last. */
	protected <T extends Activity> T launchStarted(Activity activity, Class<T> type) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return launch(type, intent);
	}

	/**
	 * Lets the game run until the condition holds: its countdowns and pauses run on threads of
	 * their own, in real time, and post to the main looper.
	 */
	protected static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no " + what + " within 15 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle(Duration.ofMillis(20));
		}
	}

	/** Moves a quiz's countdown on to its last second: 19 of its 20 seconds have run. */
	protected static void runClockToLastSecond(Activity quiz) throws Exception {
		Field seconds = quiz.getClass().getDeclaredField("mDownProgress");
		seconds.setAccessible(true);
		seconds.setInt(quiz, 19);
	}

	/** Waits until the activity starts the screen, then opens it. */
	protected <T extends Activity> T waitForScreen(Activity from, Class<T> type) {
		waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
		return launchStarted(from, type);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of the game's latest toast (CommonUtils.myToast). */
	protected static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.TextViewInfo)).getText().toString();
	}

	/** Taps share on the quiz: the WeChat stand-in gets the question and its four options. */
	protected static void assertSharesToWeChat(Activity quiz) {
		tap(quiz.findViewById(R.id.shareButton));
		String shared = logged("WXAPI").get(0);
		assertTrue(shared.contains(text(quiz, R.id.answerText)));
		assertTrue(shared.contains("A" + text(quiz, R.id.answeraButton) + "\nB" + text(quiz, R.id.answerbButton)
				+ "\nC" + text(quiz, R.id.answercButton) + "\nD" + text(quiz, R.id.answerdButton)));
	}

	/** The answer button that shows the right answer to the question on screen. */
	protected static Button rightButton(Activity quiz) {
		long right = answer(((TextView) quiz.findViewById(R.id.answerText)).getText().toString());
		for (int id : ANSWER_BUTTONS) {
			Button button = quiz.findViewById(id);
			if (button.getText().toString().equals(String.valueOf(right))) {
				return button;
			}
		}
		throw new AssertionError("no option answers " + right);
	}

	/** An answer button that shows a wrong answer. */
	protected static Button wrongButton(Activity quiz) {
		Button right = rightButton(quiz);
		for (int id : ANSWER_BUTTONS) {
			if (id != right.getId()) {
				return quiz.findViewById(id);
			}
		}
		throw new AssertionError();
	}

	protected static final int[] ANSWER_BUTTONS = {R.id.answeraButton, R.id.answerbButton, R.id.answercButton, R.id.answerdButton};

	private final List<ActivityController<?>> screens = new ArrayList<>();

	/**
	 * Taps a view as a player would, later than CommonUtils' 300 ms double-click guard. The guard
	 * reads the wall clock, which the test's looper clock does not move, so it is cleared instead.
	 */
	protected static void tap(View view) {
		try {
			setStatic(CommonUtils.class, "lastClickTime", 0L);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		view.performClick();
		idle(Duration.ZERO);
	}

	/** The class name of the screen the activity started last, or null if it started none. */
	protected static String startedScreen(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	protected static void assertBackground(int drawable, View view) {
		assertEquals(drawable, backgroundOf(view));
	}

	/** The drawable resource the view's background was made from. */
	protected static int backgroundOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	protected static String dialogText(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** What the game logged under the tag, oldest first. */
	protected static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	protected static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** The value that answers a question of the bank, worked out from its text. */
	protected static long answer(String question) {
		return new Calculation(question).value();
	}

	/** Works out a question "口算：(12+8)÷4×3=？": integers, + - × ÷ and brackets. */
	private static class Calculation {
		private final String text;
		private int at;

		Calculation(String question) {
			assertTrue(question, question.endsWith("=？") && question.contains("："));
			text = question.substring(question.indexOf('：') + 1, question.length() - 2);
		}

		long value() {
			long value = sum();
			assertEquals(text, text.length(), at);
			return value;
		}

		private long sum() {
			long value = product();
			while (at < text.length() && (text.charAt(at) == '+' || text.charAt(at) == '-')) {
				value = text.charAt(at++) == '+' ? value + product() : value - product();
			}
			return value;
		}

		private long product() {
			long value = factor();
			while (at < text.length() && (text.charAt(at) == '×' || text.charAt(at) == '÷')) {
				if (text.charAt(at++) == '×') {
					value *= factor();
				} else {
					long divisor = factor();
					assertEquals(text, 0, value % divisor);
					value /= divisor;
				}
			}
			return value;
		}

		private long factor() {
			if (text.charAt(at) == '(') {
				at++;
				long value = sum();
				assertEquals(text, ')', text.charAt(at++));
				return value;
			}
			int start = at;
			while (at < text.length() && Character.isDigit(text.charAt(at))) {
				at++;
			}
			return Long.parseLong(text.substring(start, at));
		}
	}
}
