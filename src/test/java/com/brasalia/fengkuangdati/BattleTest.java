/*
 * Drives battle mode through its screens. openStages launches the start screen, keeping its
 * application in app, and then opens the stage screen. openStage or openStageAsIs opens stage 1's
 * challenger screen, and fight waits for the cycling highlight, taps start and opens PkActivity.
 * Tests answer with rightButton and wrongButton, then check the preferences, the application's
 * list and vector, the intent extras and the latest dialog. Each helper after openStages needs
 * app, so every test starts there.
 */
package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.brasalia.fengkuangdati.activity.ChallengerActivity;
import com.brasalia.fengkuangdati.activity.PkActivity;
import com.brasalia.fengkuangdati.activity.SatgeActivity;
import com.brasalia.fengkuangdati.activity.ShopActivity;
import com.brasalia.fengkuangdati.activity.StartActivity;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 对战: stages, challengers, the battle and its results. */
public class BattleTest extends GameTestCase {
	/**
	 * Index i holds challenger i + 1, so highlighted returns the same 1-based number as the
	 * "challenger" extra and the challengerImage ids.
	 */
	private static final int[] SLOTS = {R.id.challenger1, R.id.challenger2, R.id.challenger3, R.id.challenger4, R.id.challenger5,
			R.id.challenger6, R.id.challenger7, R.id.challenger8, R.id.challenger9, R.id.challenger10};

	private FengKuangDaTi app;

	@Test
	public void stagePagesAreSavedLockedStagesRefuseAndOpenOnesShowStars() {
		SatgeActivity stages = openStages();
		tap(stages.findViewById(R.id.nextButton));
		assertEquals("1", PreferencesManager.getInstance().isStageMain());
		assertTrue(stages.findViewById(R.id.stageButton7).isShown());
		// Stage 7 shows on the second page but is still locked: the tap gives the isopen toast and
		// starts nothing.
		tap(stages.findViewById(R.id.stageButton7));
		idle(Duration.ofSeconds(1));
		assertEquals(stages.getString(R.string.toash_isopen_text), toastText());
		assertNull(startedScreen(stages));

		// Marking stage 6 open unlocks button 7, and "3" for stage 7 lights star 3 but not star 4;
		// the screen is relaunched so it reads them.
		PreferencesManager.getInstance().saveStage6Open("1");
		PreferencesManager.getInstance().saveT7Start("3");
		stages = launch(SatgeActivity.class, null);
		assertBackground(R.drawable.stage5, stages.findViewById(R.id.stageButton7));
		assertBackground(R.drawable.stage_star, stages.findViewById(R.id.stage7_star3));
		assertNotEquals(R.drawable.stage_star, backgroundOf(stages.findViewById(R.id.stage7_star4)));
		tap(stages.findViewById(R.id.stageButton7));
		idle(Duration.ofSeconds(1));
		assertEquals(ChallengerActivity.class.getName(), startedScreen(stages));
	}

	@Test
	public void startFightsTheHighlightedChallengerWithItsQuestionCount() {
		// openStageAsIs keeps the application's own round sizes, so the answercount extra must
		// equal the list's first entry.
		ChallengerActivity challengers = openStageAsIs(openStages());
		int slot = highlighted(challengers);
		tap(challengers.findViewById(R.id.btnChallengerStart));

		PkActivity battle = launchStarted(challengers, PkActivity.class);
		assertEquals(slot, battle.getIntent().getIntExtra("challenger", 0));
		assertEquals(app.getList().get(0), battle.getIntent().getStringExtra("answercount"));
		// The fought challenger is dropped from the vector of those still to fight.
		assertFalse(app.getVector().contains(slot));
	}

	@Test
	public void aWinReturnsToTheChallengersWithTheCountRaisedAndStarsSaved() {
		SatgeActivity stages = openStages();
		// One win is already recorded, so this win must raise the count to 2.
		PreferencesManager.getInstance().saveChallenger1Count(1);
		PkActivity battle = fight(openStage(stages));
		// Answers after the first tick, once the 20-second clock reads 19.
		waitFor("countdown", () -> text(battle, R.id.timerText).startsWith("19:"));

		View right = rightButton(battle);
		tap(right);
		assertBackground(R.drawable.pk_button_right, right);
		// A right answer passes the turn: the challenger's timer shows and the player's buttons
		// stop taking taps.
		waitFor("challenger's turn", () -> battle.findViewById(R.id.timerText1).isShown());
		assertFalse(battle.findViewById(R.id.answeraButton).isClickable());
		// After the two-question round, the game goes back to the challenger screen by itself.
		ChallengerActivity challengers = waitForScreen(battle, ChallengerActivity.class);
		assertEquals(2, PreferencesManager.getInstance().getChallenger1Count());
		int beaten = battle.getIntent().getIntExtra("challenger", 0);
		assertFalse(challengers.findViewById(challengers.getResources().getIdentifier("challengerImage" + beaten, "id", challengers.getPackageName())).isShown());

		// Starting the next battle is enough for stage 1's star value to read "1".
		fight(challengers);
		assertEquals("1", PreferencesManager.getInstance().isT1Start());
	}

	@Test
	public void theFifthQuestionShowsAMilestonePicture() {
		SatgeActivity stages = openStages();
		// Rounds here have six questions. The player takes 1, 3 and 5 and the challenger the even
		// ones, so the loop's third pass answers question 5.
		app.setList(new ArrayList<>(Collections.nCopies(10, "6")));
		PkActivity battle = fight(openStageAsIs(stages));
		for (int question = 1; question <= 5; question += 2) {
			waitFor("player's turn", () -> battle.findViewById(R.id.shareButton).isShown());
			tap(rightButton(battle));
			waitFor("challenger's turn", () -> !battle.findViewById(R.id.shareButton).isShown());
		}
		ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.winImage);
		assertEquals(R.drawable.win_3, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	/** Start pressed on the tick that only winds the highlight back fights the challenger still highlighted. */
	@Test
	public void startBetweenTwoPassesFightsTheChallengerStillHighlighted() {
		SatgeActivity stages = openStages();
		// Only challengers 3 and 8 remain, and they are saved so the challenger screen cycles
		// between the two.
		app.setVector(new ArrayList<>(Arrays.asList(3, 8)));
		PreferencesManager.getInstance().saveChallenger1List(stages);
		ChallengerActivity challengers = openStage(stages);
		waitFor("second highlight", () -> backgroundOf(challengers.findViewById(R.id.challenger8)) == R.drawable.challengerbg_press);
		// With 8 highlighted, 800 ms more lands on the tick that only winds the highlight back.
		idle(Duration.ofMillis(800));

		PkActivity battle = fight(challengers);
		assertEquals(8, battle.getIntent().getIntExtra("challenger", 0));
		assertEquals(Arrays.asList(3), app.getVector());
	}

	/** The tenth win, here by a free answer, shows the score, opens stage 2 and starts stage 1 anew. */
	@Test
	public void theTenthWinShowsTheScoreAndOpensTheNextStage() {
		SatgeActivity stages = openStages();
		// With nine wins and challenger 7 the only one left, this battle is stage 1's tenth and
		// must fight 7.
		PreferencesManager.getInstance().saveChallenger1Count(9);
		app.setVector(new ArrayList<>(Arrays.asList(7)));
		PreferencesManager.getInstance().saveChallenger1List(stages);
		PkActivity battle = fight(openStage(stages));
		assertEquals(7, battle.getIntent().getIntExtra("challenger", 0));

		View right = rightButton(battle);
		// A free answer spends one of the player's free answers, leaving 4, and marks the right
		// button as if it were tapped.
		tap(battle.findViewById(R.id.freeAnswerText));
		assertEquals("4", PreferencesManager.getInstance().answerCount());
		assertBackground(R.drawable.pk_button_right, right);
		// The tenth win's score shows 10, one question, the title9 prize and no next button; it
		// also opens stage 2 and resets the win count to 0.
		Dialog score = waitForScore();
		assertEquals("10", dialogText(score, R.id.scoreText));
		assertEquals("1", dialogText(score, R.id.scoreQuestionText));
		assertBackground(R.drawable.title9, score.findViewById(R.id.prizeImage));
		assertFalse(score.findViewById(R.id.nextButton).isShown());
		assertEquals("1", PreferencesManager.getInstance().isStage1Open());
		assertEquals(0, PreferencesManager.getInstance().getChallenger1Count());

		tap(score.findViewById(R.id.menuButton));
		assertEquals(SatgeActivity.class.getName(), startedScreen(battle));
		assertTrue(battle.isFinishing());
	}

	@Test
	public void aWrongAnswerLosesAndARevivePassesTheTurnToTheChallenger() {
		PkActivity battle = fight(openStage(openStages()));
		View wrong = wrongButton(battle);
		// A wrong answer loses at once: the score shows no questions and, with ads on, a pop-up ad
		// is logged.
		tap(wrong);
		assertBackground(R.drawable.pk_button_wrong, wrong);
		Dialog score = waitForScore();
		assertEquals("0", dialogText(score, R.id.scoreQuestionText));
		assertTrue(logged("AppConnect").contains("pop-up ad shown on PkActivity"));

		// Next spends a revive, leaving 4, and passes the turn to the challenger with a fresh
		// question instead of ending the round.
		tap(score.findViewById(R.id.nextButton));
		assertFalse(score.isShowing());
		assertEquals("4", PreferencesManager.getInstance().fuhuoCount());
		assertEquals("您的复活次数还剩余4次", toastText());
		assertTrue(battle.findViewById(R.id.timerText1).isShown());
		assertTrue(text(battle, R.id.answerText).endsWith("=？"));
	}

	@Test
	public void withoutRevivesTheScoreOffersTheShopAndRestartReplaysTheRound() {
		PkActivity battle = fight(openStage(openStages()));
		// With no revives, next shows the shop prompt instead, and cancelling it leaves the score
		// dialog showing.
		PreferencesManager.getInstance().saveFuhuoCount("0");
		tap(wrongButton(battle));
		Dialog score = waitForScore();

		tap(score.findViewById(R.id.nextButton));
		Dialog shop = ShadowDialog.getLatestDialog();
		assertEquals(battle.getString(R.string.fuhuo_text), dialogText(shop, R.id.dialogShopTitle));
		tap(shop.findViewById(R.id.cancel));
		assertTrue(score.isShowing());

		// Restart replays against the same challenger with the same two-question round, resets the
		// application's question count and finishes the old battle.
		tap(score.findViewById(R.id.restartButton));
		PkActivity again = launchStarted(battle, PkActivity.class);
		assertEquals(battle.getIntent().getIntExtra("challenger", 0), again.getIntent().getIntExtra("challenger", 0));
		assertEquals("2", again.getIntent().getStringExtra("answercount"));
		assertEquals(0, app.getQuestionCount());
		assertTrue(battle.isFinishing());
	}

	@Test
	public void aTimeoutLoses() throws Exception {
		PkActivity battle = fight(openStage(openStages()));
		// With 19 of 20 seconds gone, the next tick times out; the timeout counts as a question,
		// shows 00:00, locks the buttons and scores 0.
		runClockToLastSecond(battle);
		int question = app.getQuestionCount();

		Dialog score = waitForScore();
		assertEquals(question + 1, app.getQuestionCount());
		assertEquals("00:00", text(battle, R.id.timerText));
		assertFalse(battle.findViewById(R.id.answeraButton).isClickable());
		assertEquals("0", dialogText(score, R.id.scoreQuestionText));
	}

	/** The nine rounds before have used 84 of the stage's 86 questions; the last round has two. */
	@Test
	public void aReviveInTheLastRoundStaysWithinTheStagesQuestions() {
		SatgeActivity stages = openStages();
		PreferencesManager.getInstance().saveChallenger1Count(9);
		ChallengerActivity challengers = openStage(stages);
		// This is set after the stage opens and before the battle, so the round starts at question
		// 85.
		app.setQuestionCount(84);
		PkActivity battle = fight(challengers);

		// The wrong answer takes question 85 and the revive passes 86 to the challenger; the round
		// must then end with a score of 10.
		tap(wrongButton(battle));
		tap(waitForScore().findViewById(R.id.nextButton));
		Dialog score = waitForScore();
		assertEquals("10", dialogText(score, R.id.scoreText));
	}

	@Test
	public void withoutFreeAnswersTheShopPromptOpensTheShop() {
		PkActivity battle = fight(openStage(openStages()));
		PreferencesManager.getInstance().saveAnswerCount("0");
		// With no free answers left, the tap asks the player to buy; OK opens the shop without
		// finishing the battle.
		tap(battle.findViewById(R.id.freeAnswerText));

		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals(battle.getString(R.string.freeAnswer_text), dialogText(prompt, R.id.dialogShopTitle));
		tap(prompt.findViewById(R.id.ok));
		assertEquals(ShopActivity.class.getName(), startedScreen(battle));
		assertFalse(battle.isFinishing());
	}

	@Test
	public void backOffersToLeaveTheBattle() {
		PkActivity battle = fight(openStage(openStages()));
		// Back opens the leave dialog: cancel keeps the battle, and OK goes to the start screen
		// and finishes it.
		battle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog leave = ShadowDialog.getLatestDialog();
		tap(leave.findViewById(R.id.cancel));
		assertFalse(battle.isFinishing());

		battle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
		assertEquals(StartActivity.class.getName(), startedScreen(battle));
		assertTrue(battle.isFinishing());
	}

	@Test
	public void shareSendsTheQuestionAndOptionsToWeChat() {
		PkActivity battle = fight(openStage(openStages()));
		assertSharesToWeChat(battle);
	}

	@Test
	public void noPopUpAdOnceAdsAreRemoved() {
		PkActivity battle = fight(openStage(openStages()));
		PreferencesManager.getInstance().saveIsDeleteAd("1");
		tap(wrongButton(battle));
		waitForScore();
		assertFalse(logged("AppConnect").contains("pop-up ad shown on PkActivity"));
	}

	private SatgeActivity openStages() {
		// The start screen is launched first for its application, whose question banks and state
		// the battle uses.
		app = (FengKuangDaTi) launch(StartActivity.class, null).getApplication();
		return launch(SatgeActivity.class, null);
	}

	/** Opens stage 1's challengers with rounds of two questions, so that a battle is short. */
	private ChallengerActivity openStage(SatgeActivity stages) {
		// Ten entries of "2", so each battle here is two questions long.
		app.setList(new ArrayList<>(Collections.nCopies(10, "2")));
		return openStageAsIs(stages);
	}

	private ChallengerActivity openStageAsIs(SatgeActivity stages) {
		tap(stages.findViewById(R.id.stageButton1));
		idle(Duration.ofSeconds(1));
		return launchStarted(stages, ChallengerActivity.class);
	}

	private PkActivity fight(ChallengerActivity challengers) {
		highlighted(challengers);
		tap(challengers.findViewById(R.id.btnChallengerStart));
		return launchStarted(challengers, PkActivity.class);
	}

	/** Waits for the cycling highlight and answers the slot it is on. */
	private static int highlighted(ChallengerActivity challengers) {
		// A one-element array lets the lambda write the slot. 0 means nothing is highlighted yet,
		// and if several slots are highlighted, the last one found wins.
		int[] slot = {0};
		waitFor("highlight", () -> {
			for (int i = 0; i < SLOTS.length; i++) {
				if (backgroundOf(challengers.findViewById(SLOTS[i])) == R.drawable.challengerbg_press) {
					slot[0] = i + 1;
				}
			}
			return slot[0] != 0;
		});
		return slot[0];
	}

	private static Dialog waitForScore() {
		// Only the score dialog has scoreText, so a shop or prompt dialog that is showing does not
		// end the wait.
		waitFor("score", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.scoreText) != null);
		return ShadowDialog.getLatestDialog();
	}
}
