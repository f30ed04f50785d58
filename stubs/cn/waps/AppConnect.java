/*
 * Stand-in for the ad and offer-wall service's client (the service can't be had here, and ads are
 * not rebuilt). It keeps the account's points in memory: they start at 0, as nothing was ever
 * earned here. getPoints and spendPoints answer the notifier with the real balance; the ad and
 * offer-wall calls only log what the service would show.
 */
package cn.waps;

import android.content.Context;
import android.util.Log;

public class AppConnect {
	private static final String TAG = "AppConnect";
	private static final String CURRENCY = "金币";

	private static AppConnect instance;

	private int points = 0;

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void initUninstallAd(Context context) {
		Log.i(TAG, "uninstall callback registered for " + context.getPackageName());
	}

	public void setWeixinAppId(String appId, Context context) {
		Log.i(TAG, "WeChat app id " + appId);
	}

	public void initPopAd(Context context) {
		Log.i(TAG, "pop-up ad loaded");
	}

	public void showPopAd(Context context) {
		Log.i(TAG, "pop-up ad shown on " + context.getClass().getSimpleName());
	}

	public void showOffers(Context context) {
		Log.i(TAG, "offer wall shown");
	}

	public void showShareOffers(Context context) {
		Log.i(TAG, "share-offer wall shown");
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY, points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (amount < 0 || amount > points) {
			notifier.getUpdatePointsFailed(CURRENCY);
			return;
		}
		points -= amount;
		notifier.getUpdatePoints(CURRENCY, points);
	}
}
