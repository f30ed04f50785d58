/*
 * Stand-in for the WeChat SDK's API handle (no WeChat app here). WXAPIFactory makes the only
 * implementation.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(SendMessageToWX.Req req);
}
