/*
 * Robolectric tests of the game's start screen. Each test builds a fresh StartActivity and runs it
 * through its full setup lifecycle, then checks what the screen shows, where its three buttons
 * lead, and how the back key's exit dialog behaves. The print helper walks the decor view tree
 * depth-first and writes each view's class, resource entry name and text to standard output,
 * indented two spaces per level, so a run shows the screen's layout.
 */
package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasalia.fengkuangdati.activity.LevelActivity;
import com.brasalia.fengkuangdati.activity.SettingActivity;
import com.brasalia.fengkuangdati.activity.ShopActivity;
import com.brasalia.fengkuangdati.activity.StartActivity;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartActivityTest extends GameTestCase {

	/** The game's start, as the launcher does it; prints what the start screen shows. */
	@Test
	public void startShowsScreenAndStartsMusic() {
		// setup() takes the activity through create, start and resume, so the music player and
		// sound object the application holds are checked only after the screen is fully up.
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		FengKuangDaTi app = (FengKuangDaTi) activity.getApplication();

		print(activity.getWindow().getDecorView(), "");
		assertTrue(activity.findViewById(R.id.startButton).isShown());
		assertNotNull(app.getSoundPlay());
		assertTrue(app.getPlayer().isPlaying());
	}

	@Test
	public void buttonsOpenLevelShopAndSettings() {
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

		// All three taps happen on one activity, and after each tap the started screen is compared
		// by class name.
		tap(activity.findViewById(R.id.startButton));
		assertEquals(LevelActivity.class.getName(), startedScreen(activity));
		tap(activity.findViewById(R.id.shopButton));
		assertEquals(ShopActivity.class.getName(), startedScreen(activity));
		tap(activity.findViewById(R.id.settingButton));
		assertEquals(SettingActivity.class.getName(), startedScreen(activity));
	}

	@Test
	public void backOpensExitDialogWhereCancelStaysAndOkCloses() {
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

		// Only an ACTION_DOWN back event is sent, and the exit dialog is read from Robolectric's
		// latest-dialog record rather than through the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		tap(exit.findViewById(R.id.cancel));
		assertFalse(exit.isShowing());
		// Cancel dismisses the dialog without finishing the activity, so the second back press
		// below has to open a new dialog.
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The dialog is fetched again because the first one was already dismissed by cancel.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
		assertTrue(activity.isFinishing());
	}

	private static void print(View view, String indent) {
		// A view with View.NO_ID has no resource entry to look up, so it gets no name; a TextView
		// with id startButton and text X would print as TextView #startButton "X".
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		// Only ViewGroups recurse, and each level adds two spaces to the indent.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
