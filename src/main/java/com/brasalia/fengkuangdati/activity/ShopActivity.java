/*
 * Shows the player's shop: a gold balance, a free-answer count and a revive count, all read from
 * PreferencesManager, plus buttons that spend local gold on those items or on removing ads. Each
 * onResume asks AppConnect for the remote points balance. The getUpdatePoints callbacks store that
 * balance in mPointTotal and post mUpdateResults through mHandler, which adds it to local gold,
 * spends it remotely and redraws the gold text. The purchase listeners check the balance, update
 * the stored counts, call spendGold and then rewrite the labels from the stored values.
 */
package com.brasalia.fengkuangdati.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.brasalia.fengkuangdati.R;
import com.brasalia.fengkuangdati.util.CommonUtils;
import com.brasalia.fengkuangdati.util.Constants;
import com.brasalia.fengkuangdati.util.FengKuangDaTi;
import com.brasalia.fengkuangdati.util.PreferencesManager;

public class ShopActivity extends Activity implements UpdatePointsNotifier {
	
    /**
     * Application object shared across screens; its game item list decides whether shared setup
     * runs here, and it supplies the sound player for purchase effects.
     */
    private FengKuangDaTi mApp;
    
    private Button mBackButton;
    private RelativeLayout mShopMoneyButton;
    private RelativeLayout mShopShareButton;
    private Button mShopDeleteAdButton;
    private Button mShopFreeAnswerButton;
    private Button mShopfuhuoButton;
    
    private TextView mFreeAnswerText;
    private TextView mFuhuoText;
    /**
     * Gold balance label, rewritten after every sync and every purchase as the stored count
     * followed by 金币.
     */
    private TextView jingbiText;

    @Override
  	protected void onPause() {
  		super.onPause();
  		CommonUtils.MainPlayerPause(this);
  	}
    
    @Override
  	protected void onResume() {
  		super.onResume();
  		CommonUtils.MainPlayerStart(this);
  		// Each return to this screen, including after the offer lists opened by the money and
  		// share buttons, requests the remote balance; the answer comes back through
  		// getUpdatePoints or getUpdatePointsFailed.
  		AppConnect.getInstance(this).getPoints(this);
  	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both window settings are applied before setContentView, which Android requires for
        // requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_main);
        mApp = ((FengKuangDaTi)getApplication());
        // With no game items loaded, this screen runs the same setup as the start screen, and it
        // does so before initView because initView reads PreferencesManager.getInstance().
        if (mApp.getmGameItems() == null) {
			CommonUtils.initAppOffer(this);
			PreferencesManager.initLocalFile(this);
			CommonUtils.initSound(this);
			CommonUtils.initMainMedia(this);
			CommonUtils.loadData(this);
        }
        initView();
    }
    
    private void initView() {
    	mBackButton = (Button) findViewById(R.id.backButton);
    	mBackButton.setOnClickListener(new BackButtonOnClickListener());
    	
    	mShopFreeAnswerButton = (Button) findViewById(R.id.shopFreeAnswerButton);
    	mShopFreeAnswerButton.setOnClickListener(new ShopFreeAnswerButtonOnClickListener());
    	
    	mShopfuhuoButton = (Button) findViewById(R.id.shopFuhuoButton);
    	mShopfuhuoButton.setOnClickListener(new ShopFuhuoButtonOnClickListener());
    	
    	mShopMoneyButton = (RelativeLayout) findViewById(R.id.shopMoneyButton);
    	mShopMoneyButton.setOnClickListener(new ShopMoneyButtonOnClickListener());
    	
    	mShopShareButton = (RelativeLayout) findViewById(R.id.shopShareButton);
    	mShopShareButton.setOnClickListener(new ShopShareButtonOnClickListener());
    	
    	mShopDeleteAdButton = (Button) findViewById(R.id.shopDeleteAdButton);
    	
    	jingbiText =  (TextView) findViewById(R.id.jingbiText);
    	mFreeAnswerText = (TextView) findViewById(R.id.freeAnswerText);
    	mFreeAnswerText.setText(PreferencesManager.getInstance().answerCount());
    	mFuhuoText = (TextView) findViewById(R.id.fuhuoText);
    	mFuhuoText.setText(PreferencesManager.getInstance().fuhuoCount());
    	// The ad-removal purchase is one-time: once the stored flag is DELETE_AD_YES the button
    	// shows the open image, is disabled and gets no listener.
    	if (PreferencesManager.getInstance().isDeleteAd().equals(Constants.DELETE_AD_YES)) {
    		mShopDeleteAdButton.setBackgroundResource(R.drawable.shop_open);
    		mShopDeleteAdButton.setEnabled(false);
    	} else {
    		mShopDeleteAdButton.setEnabled(true);
    		mShopDeleteAdButton.setOnClickListener(new ShopDeleteAdButtonOnClickListener());
    	}
    }
    
    /**
	 * 扣除积分
	 * @param money 即将扣除的积分
	 */
	private void spendGold(int money) {
		 // Subtracts with no floor, so each caller checks the balance first; 12 gold with money 10
		 // leaves 2.
		 PreferencesManager.getInstance().saveGoldCount((PreferencesManager.getInstance().getGoldCount() - money));
	}
    
	// 此回调方法是用来向应用提供当前用户的虚拟货币余额的
	// currencyName：虚拟货币的名称
	// pointTotal：当前用户虚拟货币的余额
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// Kept in a field because the refresh runs later through mHandler, which was created with
		// the activity and so runs mUpdateResults on that thread, where the labels can be changed.
		mPointTotal = pointTotal;
		mHandler.post(mUpdateResults);
	}

	// currencyName：虚拟货币的名称
	@Override
	public void getUpdatePointsFailed(String currencyName) {
		// On failure the same refresh runs with the current value of mPointTotal.
		mHandler.post(mUpdateResults);
	}
    
	/**
	 * Last balance reported by the points service, shared between the callbacks and
	 * mUpdateResults; 0 until the first report.
	 */
	private int mPointTotal;
	final Handler mHandler = new Handler();
	
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			// 同步金币
			// Moves the remote balance into local gold, then spends it remotely so it is not
			// counted again: local 5 plus remote 3 becomes local 8, and 3 is spent.
			PreferencesManager.getInstance().saveGoldCount(PreferencesManager.getInstance().getGoldCount() + mPointTotal);
			// A zero balance has nothing to move, so spendPoints is skipped.
			if (mPointTotal != 0) {
				// 如果有未使用积分，则扣除未使用的积分
				AppConnect.getInstance(ShopActivity.this).spendPoints(mPointTotal, ShopActivity.this);
			}
			jingbiText.setText(String.valueOf(PreferencesManager.getInstance().getGoldCount()) + "金币");
			System.out.println("mUpdateResults");
		}
	};

	
    /**
     * Closes the shop and returns to the previous screen; like every button here it ignores clicks
     * that CommonUtils.isFastDoubleClick flags.
     */
    private class BackButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				// 防止连续点击
				CommonUtils.SoundClick(ShopActivity.this);
				finish();
			}
		}
    }
    
    /**
     * Opens the offer list; points earned there are read by the getPoints request in onResume when
     * the shop is shown again.
     */
    private class ShopMoneyButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				// 防止连续点击
				CommonUtils.SoundClick(ShopActivity.this);
				// 展示推荐列表
				AppConnect.getInstance(ShopActivity.this).showOffers(ShopActivity.this);
			}
		}
    }
    
    private class ShopShareButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(ShopActivity.this);
				AppConnect.getInstance(ShopActivity.this).showShareOffers(ShopActivity.this);
			}
		}
    }
    
    /**
     * Removing ads costs 10 gold: with 15 gold the flag is saved, the button is locked, 5 gold
     * remains and the label shows 5金币; with 9 gold only the shortage toast appears. After a
     * purchase, the DELETE_AD_NO check stops any further charge.
     */
    private class ShopDeleteAdButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(ShopActivity.this);
				// 检查是否购买过
				if (PreferencesManager.getInstance().isDeleteAd().equals(Constants.DELETE_AD_NO)) {
					// 如果达到所需要的积分，就完成免广告扣除积分功能
					if (PreferencesManager.getInstance().getGoldCount() >= 10) {
						PreferencesManager.getInstance().saveIsDeleteAd(Constants.DELETE_AD_YES);
						mShopDeleteAdButton.setBackgroundResource(R.drawable.shop_open);
						mShopDeleteAdButton.setEnabled(false);
						spendGold(10);
						CommonUtils.myToast(ShopActivity.this, "抹去广告成功");
						jingbiText.setText(String.valueOf(PreferencesManager.getInstance().getGoldCount()) + "金币");
						if (PreferencesManager.getInstance().isSoundOpen().equals(Constants.SOUND_OPEN_YES)) {
			            	mApp.getSoundPlay().play(Constants.ID_SOUND_GOLDCHANGE, 0);
			            }
					} else {
						CommonUtils.myToast(ShopActivity.this, getString(R.string.toash_gold_text));
					}
				}
			}
		}
    }
    
    /**
     * Trades 1 gold for one more free answer; with 3 answers and 1 gold the stored values become 4
     * and 0. The count is read, incremented and saved back as a string, and both labels are
     * redrawn in either branch.
     */
    private class ShopFreeAnswerButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(ShopActivity.this);
				int answerCount = 0;
				// 应该先判断是否足够积分用兑换免费解答次数
				if (PreferencesManager.getInstance().getGoldCount() >= 1) {
					answerCount = Integer.valueOf(PreferencesManager.getInstance().answerCount());
					PreferencesManager.getInstance().saveAnswerCount(String.valueOf(++answerCount));
					spendGold(1);
					if (PreferencesManager.getInstance().isSoundOpen().equals(Constants.SOUND_OPEN_YES)) {
		            	mApp.getSoundPlay().play(Constants.ID_SOUND_GOLDCHANGE, 0);
		            }
				} else {
					CommonUtils.myToast(ShopActivity.this, getString(R.string.toash_gold_text));
				}
				mFreeAnswerText.setText(PreferencesManager.getInstance().answerCount());
				jingbiText.setText(String.valueOf(PreferencesManager.getInstance().getGoldCount()) + "金币");
			}
		}
    }
    
    /**
     * Same exchange for revives: 1 gold buys one more stored revive, while 0 gold only shows the
     * shortage toast before both labels are redrawn.
     */
    private class ShopFuhuoButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if (!CommonUtils.isFastDoubleClick()) {
				CommonUtils.SoundClick(ShopActivity.this);
				int reviveCount = 0;
				if (PreferencesManager.getInstance().getGoldCount() >= 1) {
					// 获取复活值
					reviveCount = Integer.valueOf(PreferencesManager.getInstance().fuhuoCount());
					// 并且自加一，来记录购买次数，放入复活次数中
					PreferencesManager.getInstance().saveFuhuoCount(String.valueOf(++reviveCount));
					spendGold(1);
					if (PreferencesManager.getInstance().isSoundOpen().equals(Constants.SOUND_OPEN_YES)) {
		            	mApp.getSoundPlay().play(Constants.ID_SOUND_GOLDCHANGE, 0);
		            }
				} else {
					CommonUtils.myToast(ShopActivity.this, getString(R.string.toash_gold_text));
				}
				mFuhuoText.setText(String.valueOf(PreferencesManager.getInstance().fuhuoCount()));
				jingbiText.setText(String.valueOf(PreferencesManager.getInstance().getGoldCount()) + "金币");
			}
		}
    }
}
