/*
 * Turns iPay SDK result callbacks into sticky EventBus events, one immutable class per outcome,
 * each carrying every value its callback received. A sticky post keeps the latest event of each
 * class in EventBus until a subscriber removes it. MainActivity therefore receives the event when
 * it re-registers after the checkout screen closes.
 */
package com.cynoro.vouchergeneric;

import com.ipay.IpayResultDelegate;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state and posts to the process-wide default EventBus, so any instance, a serialized
 * copy included, reaches the same subscribers.
 */
public class PaymentDelegate implements IpayResultDelegate, Serializable {

    @Override
    public void onPaymentSucceeded(String transId, String refNo, String amount, String remark, String authCode) {
        // A later success replaces any OnPaymentSuccess still held as sticky, since EventBus keeps
        // one sticky event per class.
        EventBus.getDefault().postSticky(new OnPaymentSuccess(transId, refNo, amount, remark, authCode));
    }

    @Override
    public void onPaymentFailed(String transId, String refNo, String amount, String remark, String errorDesc) {
        EventBus.getDefault().postSticky(new OnPaymentFail(transId, refNo, amount, remark, errorDesc));
    }

    @Override
    public void onPaymentCanceled(String transId, String refNo, String amount, String remark, String errorDesc) {
        EventBus.getDefault().postSticky(new OnPaymentCancel(transId, refNo, amount, remark, errorDesc));
    }

    /**
     * Requery results post no event, so MainActivity receives nothing for them.
     */
    @Override
    public void onRequeryResult(String merchantCode, String refNo, String amount, String result) {

    }

    static class OnPaymentSuccess {
        public final String transId;
        public final String refNo;
        public final String amount;
        public final String remark;
        public final String authCode;

        public OnPaymentSuccess(String transId, String refNo, String amount, String remark, String authCode) {
            this.transId = transId;
            this.refNo = refNo;
            this.amount = amount;
            this.remark = remark;
            this.authCode = authCode;
        }
    }

    /**
     * Unlike OnPaymentSuccess, the last field holds the SDK error description instead of an
     * authorization code; MainActivity passes it to Dart as the Result error message.
     */
    static class OnPaymentFail {
        public final String transId;
        public final String refNo;
        public final String amount;
        public final String remark;
        public final String errorDesc;

        public OnPaymentFail(String transId, String refNo, String amount, String remark, String errorDesc) {
            this.transId = transId;
            this.refNo = refNo;
            this.amount = amount;
            this.remark = remark;
            this.errorDesc = errorDesc;
        }
    }

    static class OnPaymentCancel {
        public final String transId;
        public final String refNo;
        public final String amount;
        public final String remark;
        public final String errorDesc;

        public OnPaymentCancel(String transId, String refNo, String amount, String remark, String errorDesc) {
            this.transId = transId;
            this.refNo = refNo;
            this.amount = amount;
            this.remark = remark;
            this.errorDesc = errorDesc;
        }
    }
}
