/*
 * Stand-in for the WeChat SDK's factory (no WeChat app here). The handle it makes logs the text a
 * request would send, under one fixed tag, and reports it as sent.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {
	public static final String TAG = "WXAPI";

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return true;
			}

			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				Log.i(TAG, req.message.mediaObject.text);
				return true;
			}
		};
	}
}
