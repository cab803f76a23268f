/*
 * WeChat's SDK delivers its result through the intent that starts this activity. handleIntent
 * parses that intent and calls back onReq or onResp. onResp turns a pay response into an app
 * broadcast and always closes the screen.
 */
package com.melnefen.hgn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melnefen.hgn.common.utils.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the result of a payment to this screen. A paid order is broadcast as "paysuccess",
 * anything else as "paycancel"; the screens that started the payment listen for them.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the intent being handled when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types send no broadcast but still finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                sendBroadcast(new Intent(Constants.PAY_SUCCESS));
            } else {
                sendBroadcast(new Intent(Constants.PAY_CANCEL));
            }
        }
        finish();
    }
}
