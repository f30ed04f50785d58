/*
 * Robolectric tests of the upgrade mode: the group screen (ShengJiActivity), a group's level
 * screen (ShengJiLevelActivity) and the ten-question quiz (ShengJiPkActivity). Tests open the
 * start screen and keep its application object in app, then walk from groups to level to quiz with
 * openGroups, openGroup and openLevel. Unlock state is saved or read through the
 * PreferencesManager singleton, and a screen is launched again after a save so it draws from the
 * new values. The ad checks read the log lines AppConnect writes when showPopAd runs.
 */
package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.brasalia.fengkuangdati.activity.ShengJiActivity;
import com.brasalia.fengkuangdati.activity.ShengJiLevelActivity;
import com.brasalia.fengkuangdati.activity.ShengJiPkActivity;
import com.brasalia.fengkuangdati.activity.StartActivity;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 升级: groups, their levels and the ten-question quiz. */
public class UpgradeTest extends GameTestCase {
	/**
	 * Button ids in screen order, so LEVELS[n - 1] is the button for level n.
	 */
	private static final int[] LEVELS = {R.id.shengjiButton1, R.id.shengjiButton2, R.id.shengjiButton3, R.id.shengjiButton4,
			R.id.shengjiButton5, R.id.shengjiButton6};

	/**
	 * Set only by openGroups, so any test that reads it must call openGroups first.
	 */
	private FengKuangDaTi app;

	@Test
	public void groupPagesAreSavedAndLockedGroupsRefuse() {
		ShengJiActivity groups = openGroups();
		tap(groups.findViewById(R.id.nextButton));
		// Paging to the next group page stores "1" as the value isShengJiMain returns.
		assertEquals("1", PreferencesManager.getInstance().isShengJiMain());
		tap(groups.findViewById(R.id.shengjiButton5));
		// The one-second idle lets the refusal toast post before it is read.
		idle(Duration.ofSeconds(1));
		assertEquals(groups.getString(R.string.toash_isopen_text), toastText());
		// A locked group starts no screen, so nothing is recorded as started.
		assertNull(startedScreen(groups));

		// Saving the fourth open flag unlocks button 5, and the group screen is launched again so
		// it reads the saved flag.
		PreferencesManager.getInstance().saveShengJi4Open("1");
		groups = launch(ShengJiActivity.class, null);
		assertBackground(R.drawable.level_button05, groups.findViewById(R.id.shengjiButton5));
		ShengJiLevelActivity levels = openGroup(groups, R.id.shengjiButton5);
		assertEquals(5, levels.getIntent().getIntExtra("shengJikey", 0));
	}

	@Test
	public void aGroupShowsItsLevelNamesAndRefusesLockedLevels() {
		openGroups();
		// saveShengJi1Open unlocks button 2, one past the number in its name, as with the fourth
		// flag and button 5.
		PreferencesManager.getInstance().saveShengJi1Open("1");
		ShengJiLevelActivity levels = openGroup(launch(ShengJiActivity.class, null), R.id.shengjiButton2);
		for (int n = 1; n <= 6; n++) {
			// String names are built as shengji_level2_name1 to shengji_level2_name6, one for each
			// of the six LEVELS buttons.
			int name = levels.getResources().getIdentifier("shengji_level2_name" + n, "string", levels.getPackageName());
			assertEquals(levels.getString(name), text(levels, LEVELS[n - 1]));
		}
		// Before saveShengJi2levelOpen, the second level refuses with the same not-open toast as a
		// locked group.
		tap(levels.findViewById(R.id.shengjiButton2));
		idle(Duration.ofSeconds(1));
		assertEquals(levels.getString(R.string.toash_isopen_text), toastText());
		assertNull(startedScreen(levels));

		PreferencesManager.getInstance().saveShengJi2levelOpen(true);
		// Launching again with the old intent keeps the group extra, so this is still group 2's
		// level screen.
		levels = launch(ShengJiLevelActivity.class, levels.getIntent());
		assertBackground(R.drawable.stage5, levels.findViewById(R.id.shengjiButton2));
		assertEquals(8, openLevel(levels, R.id.shengjiButton2).getIntent().getIntExtra("stagekey", 0));
	}

	@Test
	public void sixRightOfTenOpenTheNextLevel() {
		ShengJiPkActivity quiz = openLevel(openGroup(openGroups(), R.id.shengjiButton1), R.id.shengjiButton1);
		// Six right answers is the pass mark; the five-right test below shows that five fails.
		play(quiz, 6);
		ShengJiLevelActivity levels = waitForScreen(quiz, ShengJiLevelActivity.class);
		assertTrue(PreferencesManager.getInstance().isShengJi1Level1Open());
		assertBackground(R.drawable.stage5, levels.findViewById(R.id.shengjiButton2));
		// This line comes from AppConnect.showPopAd, which logs the simple class name of the
		// context it was given.
		assertTrue(logged("AppConnect").contains("pop-up ad shown on ShengJiPkActivity"));
	}

	@Test
	public void theSixthLevelOpensTheNextGroup() {
		openGroups();
		// saveShengJi1leve5Open unlocks button 6, so the last level of group 1 can be played.
		PreferencesManager.getInstance().saveShengJi1leve5Open(true);
		ShengJiPkActivity quiz = openLevel(openGroup(launch(ShengJiActivity.class, null), R.id.shengjiButton1), R.id.shengjiButton6);
		play(quiz, 10);
		ShengJiActivity groups = waitForScreen(quiz, ShengJiActivity.class);
		// Clearing the sixth level sets isShengJi1Open to "1" and leads back to the group screen,
		// where group 2's button shows its open image.
		assertEquals("1", PreferencesManager.getInstance().isShengJi1Open());
		assertBackground(R.drawable.level_button02, groups.findViewById(R.id.shengjiButton2));
	}

	@Test
	public void fiveRightFailWithTheBannerAndNoPopUpAdOnceAdsAreRemoved() {
		openGroups();
		// With the ads-removed flag set to "1", the fail banner should still show but the pop-up
		// ad should not.
		PreferencesManager.getInstance().saveIsDeleteAd("1");
		ShengJiPkActivity quiz = openLevel(openGroup(launch(ShengJiActivity.class, null), R.id.shengjiButton1), R.id.shengjiButton1);
		play(quiz, 5);
		ImageView banner = ShadowDialog.getLatestDialog().findViewById(R.id.prizeImage);
		// The banner is matched by the resource id its drawable was created from.
		assertEquals(R.drawable.fail_banner, shadowOf(banner.getDrawable()).getCreatedFromResId());
		waitForScreen(quiz, ShengJiLevelActivity.class);
		// Five right answers leave level 2 locked.
		assertFalse(PreferencesManager.getInstance().isShengJi1Level1Open());
		assertFalse(logged("AppConnect").contains("pop-up ad shown on ShengJiPkActivity"));
	}

	@Test
	public void aFreeAnswerCountsRightAndWithoutOneTheShopPromptOpens() {
		ShengJiPkActivity quiz = openLevel(openGroup(openGroups(), R.id.shengjiButton1), R.id.shengjiButton1);
		View right = rightButton(quiz);
		tap(quiz.findViewById(R.id.freeAnswerText));
		// The free answer lowers the stored count to "4" and marks the right answer's button.
		assertEquals("4", PreferencesManager.getInstance().answerCount());
		assertBackground(R.drawable.pk_button_right, right);
		waitFor("question 2", () -> text(quiz, R.id.countText).equals("第2题"));
		assertEquals("正确:1", text(quiz, R.id.rightText));
		// The second question is the item keyed by getShengjiSubStr().get(1), so questions follow
		// the index list the application keeps.
		assertEquals(app.getmShengJiGameItems().get(app.getShengjiSubStr().get(1)).getmQuestion(), text(quiz, R.id.answerText));

		// With the count at "0", the free answer opens the shop prompt instead of answering.
		PreferencesManager.getInstance().saveAnswerCount("0");
		tap(quiz.findViewById(R.id.freeAnswerText));
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals(quiz.getString(R.string.freeAnswer_text), dialogText(prompt, R.id.dialogShopTitle));
	}

	/** A time-out loses the question and locks the free answer with the answer buttons. */
	@Test
	public void aTimeoutLosesTheQuestionAndLocksTheFreeAnswer() throws Exception {
		ShengJiPkActivity quiz = openLevel(openGroup(openGroups(), R.id.shengjiButton1), R.id.shengjiButton1);
		runClockToLastSecond(quiz);
		waitFor("time-out", () -> text(quiz, R.id.timerText).equals("00:00"));
		assertFalse(quiz.findViewById(R.id.answeraButton).isClickable());
		assertFalse(quiz.findViewById(R.id.freeAnswerText).isClickable());
		waitFor("question 2", () -> text(quiz, R.id.countText).equals("第2题"));
		// A time-out counts as wrong, so the right counter is still 0 when question 2 appears.
		assertEquals("正确:0", text(quiz, R.id.rightText));
	}

	@Test
	public void shareSendsTheQuestionAndOptionsToWeChat() {
		ShengJiPkActivity quiz = openLevel(openGroup(openGroups(), R.id.shengjiButton1), R.id.shengjiButton1);
		assertSharesToWeChat(quiz);
	}

	/** A level left half-way does not shift the questions of the next one. */
	@Test
	public void backLeavesTheQuizAndTheNextLevelStartsAtItsFirstQuestion() {
		ShengJiPkActivity quiz = openLevel(openGroup(openGroups(), R.id.shengjiButton1), R.id.shengjiButton1);
		// Three right answers move the quiz to question 4, so back is pressed with the question
		// index in the middle of the level.
		for (int question = 1; question <= 3; question++) {
			String count = "第" + question + "题";
			waitFor(count, () -> text(quiz, R.id.countText).equals(count));
			tap(rightButton(quiz));
		}
		waitFor("question 4", () -> text(quiz, R.id.countText).equals("第4题"));
		quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
		assertFalse(quiz.isFinishing());
		quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
		// OK in the quiz's exit dialog starts StartActivity and finishes the quiz.
		assertEquals(StartActivity.class.getName(), startedScreen(quiz));
		assertTrue(quiz.isFinishing());

		ShengJiPkActivity next = openLevel(openGroup(launch(ShengJiActivity.class, null), R.id.shengjiButton1), R.id.shengjiButton1);
		// The shared question index is back at 0 and the first question is item 0 of the index
		// list, so progress from the abandoned level does not carry over.
		assertEquals(0, app.getShengjiQuestionCount());
		assertEquals(app.getmShengJiGameItems().get(app.getShengjiSubStr().get(0)).getmQuestion(), text(next, R.id.answerText));
	}

	private ShengJiActivity openGroups() {
		// StartActivity is launched only to get the application object; the group screen is then
		// launched directly, not through the start button.
		app = (FengKuangDaTi) launch(StartActivity.class, null).getApplication();
		return launch(ShengJiActivity.class, null);
	}

	private ShengJiLevelActivity openGroup(ShengJiActivity groups, int button) {
		tap(groups.findViewById(button));
		idle(Duration.ofSeconds(1));
		return launchStarted(groups, ShengJiLevelActivity.class);
	}

	private ShengJiPkActivity openLevel(ShengJiLevelActivity levels, int button) {
		tap(levels.findViewById(button));
		idle(Duration.ofSeconds(1));
		return launchStarted(levels, ShengJiPkActivity.class);
	}

	/** Answers the ten questions, the first ones right, and waits for the result. */
	private static void play(ShengJiPkActivity quiz, int right) {
		// Each pass waits for the "第n题" counter before tapping, because the next question appears
		// only later. For example, right = 6 taps the right button for questions 1 to 6 and a
		// wrong one for 7 to 10.
		for (int question = 1; question <= 10; question++) {
			String count = "第" + question + "题";
			waitFor(count, () -> text(quiz, R.id.countText).equals(count));
			tap(question <= right ? rightButton(quiz) : wrongButton(quiz));
		}
	}
}
