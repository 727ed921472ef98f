/*
 * Drives WXPayEntryActivity with WeChat-style payment responses under Robolectric and checks which
 * result string reaches MainActivity.payResult. wechatIntent builds the intent the SDK would send,
 * deliver creates the activity from it, and the test then reads the shared static field. Because
 * payResult is static and never reset here, each assertion depends on the deliveries before it.
 */
package com.example.weijinggame.wxapi;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.example.weijinggame.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

	//按微信的方式发出支付结果
	private Intent wechatIntent(int errCode, boolean token) {
		Application app = RuntimeEnvironment.getApplication();
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = WXPayEntryActivity.class.getName();
		// The response is serialized into the args bundle, which send packs into the started
		// intent captured below.
		resp.toBundle(args.bundle = new Bundle());
		MMessageActV2.send(app, args);
		Intent intent = new Intent(Shadows.shadowOf(app).getNextStartedActivity());
		if (token) {
			intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		}
		return intent;
	}

	private ActivityController<WXPayEntryActivity> deliver(int errCode, boolean token) {
		return Robolectric.buildActivity(WXPayEntryActivity.class, wechatIntent(errCode, token)).create();
	}

	@Test
	public void payResultReachesGame() {
		deliver(ErrCode.ERR_OK, true);
		assertEquals("1", MainActivity.payResult);
		// The denied delivery and the one without a token both leave the earlier "1" in place.
		deliver(ErrCode.ERR_AUTH_DENIED, true);
		deliver(ErrCode.ERR_COMM, false);
		assertEquals("1", MainActivity.payResult);
		var controller = deliver(ErrCode.ERR_USER_CANCEL, true);
		assertEquals("2", MainActivity.payResult);
		assertTrue(controller.get().isFinishing());
		// A result that arrives through newIntent on the existing activity must also update
		// payResult.
		controller.newIntent(wechatIntent(ErrCode.ERR_COMM, true));
		assertEquals("3", MainActivity.payResult);
	}
}
