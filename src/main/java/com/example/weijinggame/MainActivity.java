/*
 * Keeps the latest payment result in a shared static field, logging each value received.
 */
package com.example.weijinggame;

import android.app.Activity;
import android.util.Log;

public class MainActivity extends Activity {
	
	//最近一次支付结果, 游戏从这里读取
	public static String payResult;
	
	public void PayReturnValue(String value) {
		Log.v("anzhuoPay", "支付结果 = " + value);
		payResult = value;
	}
}
