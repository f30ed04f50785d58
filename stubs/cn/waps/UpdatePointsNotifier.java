/*
 * Stand-in for the offer-wall SDK's points callback (the real SDK can't be had here). It is the
 * interface ShopActivity implements; the stand-in AppConnect calls it back.
 */
package cn.waps;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String currencyName);
}
