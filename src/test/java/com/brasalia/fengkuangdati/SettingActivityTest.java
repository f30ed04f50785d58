/*
 * Checks the settings screen's two switches against the application's music player and sound pool.
 * Setup opens settings with the intent the start screen sends, after the start screen has set up
 * the player, sounds and preferences. Each test taps its switch twice and checks the saved "0" or
 * "1", the on/off background and the effect.
 */
package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;

import com.brasalia.fengkuangdati.activity.SettingActivity;
import com.brasalia.fengkuangdati.activity.StartActivity;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;

public class SettingActivityTest extends GameTestCase {
	private FengKuangDaTi app;
	private SettingActivity settings;

	/** Settings open from the start screen, which sets up the music, sounds and preferences. */
	@Before
	public void openSettings() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		tap(start.findViewById(R.id.settingButton));
		// The screen is built from the start screen's own intent rather than a fresh one.
		settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
		app = (FengKuangDaTi) settings.getApplication();
	}

	@Test
	public void musicSwitchStopsAndRestartsTheMusicAndIsSaved() {
		View music = settings.findViewById(R.id.isOpenMediaButton);
		assertTrue(app.getPlayer().isPlaying());
		assertBackground(R.drawable.set_on, music);

		tap(music);
		// The player is kept so the test can show that turning music back on replaces it.
		MediaPlayer stopped = app.getPlayer();
		assertFalse(stopped.isPlaying());
		assertEquals("0", PreferencesManager.getInstance().isMediaOpen());
		assertBackground(R.drawable.set_off, music);

		tap(music);
		// Turning music back on gives a new player rather than restarting the stopped one.
		assertNotSame(stopped, app.getPlayer());
		assertTrue(app.getPlayer().isPlaying());
		assertEquals("1", PreferencesManager.getInstance().isMediaOpen());
		assertBackground(R.drawable.set_on, music);
	}

	@Test
	public void soundSwitchIsSavedAndClickSoundsFollowIt() throws Exception {
		View sound = settings.findViewById(R.id.isOpenSoundButton);
		// The pool is a private field of SoundPlay, so it is read by reflection in order to shadow
		// it.
		Field pool = app.getSoundPlay().getClass().getDeclaredField("soundPool");
		pool.setAccessible(true);
		ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(app.getSoundPlay()));

		tap(sound);
		assertEquals("0", PreferencesManager.getInstance().isSoundOpen());
		assertBackground(R.drawable.set_off, sound);
		// Cleared so that only sounds from the back tap below count.
		sounds.clearPlayed();
		tap(settings.findViewById(R.id.backButton));
		// With sounds off, the back button's click plays nothing; with them back on, it plays
		// sound_click.
		assertFalse(sounds.wasResourcePlayed(R.raw.sound_click));

		tap(sound);
		assertEquals("1", PreferencesManager.getInstance().isSoundOpen());
		assertBackground(R.drawable.set_on, sound);
		tap(settings.findViewById(R.id.backButton));
		assertTrue(sounds.wasResourcePlayed(R.raw.sound_click));
	}
}
