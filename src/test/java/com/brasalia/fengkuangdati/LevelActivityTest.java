/*
 * Checks the mode menu. The shengji button starts ShengJiActivity and the duizhan button starts
 * SatgeActivity, each only after a second of looper time, and back finishes the menu.
 */
package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brasalia.fengkuangdati.activity.LevelActivity;
import com.brasalia.fengkuangdati.activity.SatgeActivity;
import com.brasalia.fengkuangdati.activity.ShengJiActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LevelActivityTest extends GameTestCase {

	@Test
	public void modeButtonsOpenTheirScreenWhenTheirAnimationEndsAndBackCloses() {
		LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).setup().get();

		tap(activity.findViewById(R.id.shengjiButton));
		// The idle lets the button's animation end, which is when its screen is started.
		idle(Duration.ofSeconds(1));
		assertEquals(ShengJiActivity.class.getName(), startedScreen(activity));

		tap(activity.findViewById(R.id.duizhanButton));
		idle(Duration.ofSeconds(1));
		assertEquals(SatgeActivity.class.getName(), startedScreen(activity));

		tap(activity.findViewById(R.id.backButton));
		assertTrue(activity.isFinishing());
	}
}
