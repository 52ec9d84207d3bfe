// Stand-in for the payment SDK: the callbacks through which a checkout answers.
package com.ipay;

public interface IpayResultDelegate {

    void onPaymentSucceeded(String transId, String refNo, String amount, String remark, String authCode);

    void onPaymentFailed(String transId, String refNo, String amount, String remark, String errorDesc);

    void onPaymentCanceled(String transId, String refNo, String amount, String remark, String errorDesc);

    void onRequeryResult(String merchantCode, String refNo, String amount, String result);
}
