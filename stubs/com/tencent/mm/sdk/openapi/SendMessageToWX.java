/*
 * Stand-in for the WeChat SDK's send request (no WeChat app here): only the fields the game sets.
 */
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
	public static class Req {
		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
