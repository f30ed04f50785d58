/*
 * Stand-in for the WeChat SDK's text payload (no WeChat app here).
 */
package com.tencent.mm.sdk.openapi;

public class WXTextObject {
	public String text;
}
