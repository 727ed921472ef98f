/*
 * Receives WeChat Pay results from the WeChat SDK and passes a status code to MainActivity. Both
 * onCreate and onNewIntent hand the current intent to an IWXAPI created with Constants.APP_ID.
 * That IWXAPI calls back onReq or onResp on this activity. onResp maps the response's errCode to a
 * string code.
 */
package com.example.weijinggame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.weijinggame.Constants;
import com.example.weijinggame.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        Log.v("anzhuoPay", "支付回调进入0");
	        super.onCreate(savedInstanceState);
	        
	        Log.v("anzhuoPay", "支付回调进入aaaaa");
	    	// The api is created here before handleIntent, and onNewIntent reuses this same field.
	    	api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
	    	Log.v("anzhuoPay", "支付回调进入bbbbb");
	        api.handleIntent(getIntent(), this);
	        Log.v("anzhuoPay", "支付回调进入1");
	        // Closes the activity straight after dispatching the intent, so it does not stay open
	        // on screen.
	        finish();
	        Log.v("anzhuoPay", "支付回调进入CCCCC");
	    }

		
		@Override
		protected void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			
			// setIntent makes later getIntent calls return this newer intent instead of the one
			// that launched the activity.
			setIntent(intent);
	        api.handleIntent(intent, this);
	        Log.v("anzhuoPay", "支付回调进入2");
		}
		
		@Override
		public void onReq(BaseReq req) {
			
			Log.v("anzhuoPay", "支付回调进入3");
		}

		@Override
		public void onResp(BaseResp resp) {
			Log.v("anzhuoPay", "errCode = " + resp.errCode);
			MainActivity mMainActivity = new MainActivity();

			// 支付结果回传: "1" 成功, "2" 取消, "3" 失败
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				Log.v("anzhuoPay", "支付成功");
				mMainActivity.PayReturnValue("1");
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Log.v("anzhuoPay", "支付取消");
				mMainActivity.PayReturnValue("2");
				break;
			case BaseResp.ErrCode.ERR_COMM:
				Log.v("anzhuoPay", "支付失败");
				mMainActivity.PayReturnValue("3");
				break;
			// Any other errCode sends no value to MainActivity.
			default:
				break;
			}
			Log.v("anzhuoPay", "支付回调进入4");
		}
}
