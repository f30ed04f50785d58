/*
 * Stand-in for the WeChat SDK's message (no WeChat app here): only the fields the game sets.
 */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	public WXTextObject mediaObject;
	public String description;
}
