package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.waps.AppConnect;

import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.PreferencesManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Common set-up for the game's tests. The game keeps state in statics (the preferences singleton,
 * the offer-wall account, the last click time), which outlive one test's Application, so each test
 * starts them afresh.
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
		assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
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
}
