/*
 * Shows the exit prompt as a full-screen, translucent dialog with no title bar. Cancel only
 * dismisses it; OK dismisses it and then finishes the activity that opened it. Both buttons ignore
 * a tap that CommonUtils.isFastDoubleClick reports as too soon after the last one, so a rejected
 * tap leaves the dialog open.
 */
package com.brasalia.fengkuangdati.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.brasalia.fengkuangdati.R;

/**
 * 退出对话框, built like CommonUtils.showBack: cancel only closes it, and OK leaves the game.
 */
public class DialogView {

	public static void showExit(final Activity activity) {
		final Dialog exitDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
		exitDialog.setContentView(R.layout.exit_dialog_main);

		((Button) exitDialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!CommonUtils.isFastDoubleClick()) {
					exitDialog.dismiss();
				}
			}
		});

		((Button) exitDialog.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!CommonUtils.isFastDoubleClick()) {
					exitDialog.dismiss();
					// The dialog is dismissed before finish, so it is taken down while its
					// activity is still running.
					activity.finish();
				}
			}
		});
		exitDialog.show();
	}
}
