/*
 * Holds the WeChat merchant app ID, merchant number and API key as shared constants.
 */
package com.example.weijinggame;

public class Constants {
	
	//商户APPID
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	//商户号
	public static final String MCH_ID = "YOUR_MCH_ID";
	//商户号对应的密钥
	public static final String API_KEY = "YOUR_API_KEY";
}
