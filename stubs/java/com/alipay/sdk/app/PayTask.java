package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Stand-in for Alipay's PayTask. No payment can be made here: h5Pay answers that the user
 * cancelled (result code "6001") and nothing was paid. Only a test's own call to
 * {@link #setNextResultCodeForTest} can make the next payment answer otherwise (e.g. "9000").
 */
public class PayTask {

    private static final String CANCELLED = "6001";
    private static String nextResultCode;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next h5Pay (of any PayTask) answers with this result code. */
    public static synchronized void setNextResultCodeForTest(String resultCode) {
        nextResultCode = resultCode;
    }

    private static synchronized String takeNextResultCode() {
        String code = nextResultCode;
        nextResultCode = null;
        return code;
    }

    /**
     * orderInfo and isShowLoading are never read, so no order is sent and no loading view is
     * shown, as the real call would do.
     */
    public H5PayResultModel h5Pay(String orderInfo, boolean isShowLoading) {
        String code = takeNextResultCode();
        H5PayResultModel result = new H5PayResultModel();
        result.setResultCode(code != null ? code : CANCELLED);
        return result;
    }
}
