/*
 * Checks how the shop spends gold. Points set on the AppConnect account before setup become local
 * gold when the shop opens. The purchase buttons then take gold to raise the free-answer or revive
 * count or to set ad removal, and a purchase the gold cannot cover shows the gold toast and
 * changes nothing. The offer buttons are checked only by what AppConnect logs.
 */
package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import cn.waps.AppConnect;

import com.brasalia.fengkuangdati.activity.ShopActivity;
import com.brasalia.fengkuangdati.util.PreferencesManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ShopActivityTest extends GameTestCase {

	@Test
	public void goldFromTheOfferWallBuysFreeAnswersRevivesAndAdRemovalOnce() throws Exception {
		ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class);
		// Points are set on controller.get() before setup, so they are there when the shop first
		// reads the wall.
		earnOnOfferWall(controller.get(), 12);
		ShopActivity shop = controller.setup().get();
		idle(Duration.ZERO);
		assertGold(12, shop);
		// The wall's balance was spent into local gold, so coming back does not count it again.
		controller.pause().resume();
		idle(Duration.ZERO);
		assertGold(12, shop);

		// Twelve gold covers the three buys below and leaves 0: each count rises to 6, and ad
		// removal disables its button.
		tap(shop.findViewById(R.id.shopFreeAnswerButton));
		assertEquals("6", PreferencesManager.getInstance().answerCount());
		assertEquals("6", text(shop, R.id.freeAnswerText));
		tap(shop.findViewById(R.id.shopFuhuoButton));
		assertEquals("6", PreferencesManager.getInstance().fuhuoCount());
		assertEquals("6", text(shop, R.id.fuhuoText));
		tap(shop.findViewById(R.id.shopDeleteAdButton));
		assertEquals("1", PreferencesManager.getInstance().isDeleteAd());
		assertFalse(shop.findViewById(R.id.shopDeleteAdButton).isEnabled());
		assertBackground(R.drawable.shop_open, shop.findViewById(R.id.shopDeleteAdButton));
		assertGold(0, shop);
	}

	@Test
	public void tooLittleGoldShowsAToastAndBuysNothing() throws Exception {
		ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class);
		// Nine gold is too little for ad removal, so the flag stays "0", the button stays enabled
		// and the gold stays 9.
		earnOnOfferWall(controller.get(), 9);
		ShopActivity shop = controller.setup().get();
		idle(Duration.ZERO);

		tap(shop.findViewById(R.id.shopDeleteAdButton));
		assertEquals(shop.getString(R.string.toash_gold_text), toastText());
		assertEquals("0", PreferencesManager.getInstance().isDeleteAd());
		assertTrue(shop.findViewById(R.id.shopDeleteAdButton).isEnabled());
		assertGold(9, shop);

		// With no gold left, the revive purchase fails too and the count stays 5; the toast is
		// reset so toastText reads the new one.
		PreferencesManager.getInstance().saveGoldCount(0);
		ShadowToast.reset();
		tap(shop.findViewById(R.id.shopFuhuoButton));
		assertEquals(shop.getString(R.string.toash_gold_text), toastText());
		assertEquals("5", PreferencesManager.getInstance().fuhuoCount());
	}

	@Test
	public void offerAndShareOfferButtonsOpenTheirWalls() {
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();

		tap(shop.findViewById(R.id.shopMoneyButton));
		tap(shop.findViewById(R.id.shopShareButton));
		assertTrue(logged("AppConnect").containsAll(Arrays.asList("offer wall shown", "share-offer wall shown")));
	}

	/** Points earned on the offer wall: only the stand-in's account holds them. */
	static void earnOnOfferWall(android.content.Context context, int points) throws Exception {
		// Sets the private points field on the instance AppConnect.getInstance returns for this
		// context.
		Field balance = AppConnect.class.getDeclaredField("points");
		balance.setAccessible(true);
		balance.setInt(AppConnect.getInstance(context), points);
	}

	private static void assertGold(int gold, ShopActivity shop) {
		// Checks both the saved gold and the "<n>金币" label.
		assertEquals(gold, PreferencesManager.getInstance().getGoldCount());
		assertEquals(gold + "金币", text(shop, R.id.jingbiText));
	}
}
