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
				String answer = String.valueOf(new Calculation(item.getmQuestion()).value());
				List<String> options = Arrays.asList(item.getmAnswera(), item.getmAnswerb(), item.getmAnswerc(), item.getmAnswerd());
				int right = "ABCD".indexOf(item.getmRight());
				assertTrue(item.getmQuestion(), item.getmRight().length() == 1 && right >= 0);
				assertEquals(item.getmQuestion(), answer, options.get(right));
				assertEquals(item.getmQuestion(), 4, options.stream().distinct().count());
			}
		}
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
