/*
 * Launches the start screen, which fills both question banks on the application, and checks every
 * item. The banks must hold 2150 and 1200 items; each item's right letter is one of A to D, the
 * option at that letter equals the value worked out from the question text, and its four options
 * all differ.
 */
package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brasalia.fengkuangdati.activity.StartActivity;
import com.brasalia.fengkuangdati.data.GameItem;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QuestionBankTest extends GameTestCase {

	@Test
	public void startLoadsBothBanksWithOneRightOptionEach() {
		FengKuangDaTi app = (FengKuangDaTi) Robolectric.buildActivity(StartActivity.class).setup().get().getApplication();

		assertEquals(2150, app.getmGameItems().size());
		assertEquals(1200, app.getmShengJiGameItems().size());
		for (List<GameItem> bank : Arrays.asList(app.getmGameItems(), app.getmShengJiGameItems())) {
			for (GameItem item : bank) {
				String answer = String.valueOf(answer(item.getmQuestion()));
				List<String> options = Arrays.asList(item.getmAnswera(), item.getmAnswerb(), item.getmAnswerc(), item.getmAnswerd());
				// A multi-letter value such as "AB" would give 0 here, so the length check is
				// needed as well as right >= 0.
				int right = "ABCD".indexOf(item.getmRight());
				assertTrue(item.getmQuestion(), item.getmRight().length() == 1 && right >= 0);
				assertEquals(item.getmQuestion(), answer, options.get(right));
				assertEquals(item.getmQuestion(), 4, options.stream().distinct().count());
			}
		}
	}
}
