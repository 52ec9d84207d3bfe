// Stand-in for the payment SDK's checkout screen. It reaches no gateway and takes no payment:
// it always answers unpaid, through the delegate's onPaymentFailed, and finishes.
package com.ipay;

import android.app.Activity;
import android.os.Bundle;

public class IpayCheckoutActivity extends Activity {

    static final String NOT_PAID = "No payment was taken: this checkout is a stand-in for the payment gateway";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IpayPayment payment = (IpayPayment) getIntent().getSerializableExtra(Ipay.EXTRA_PAYMENT);
        IpayResultDelegate delegate = (IpayResultDelegate) getIntent().getSerializableExtra(Ipay.EXTRA_DELEGATE);
        delegate.onPaymentFailed("", payment.getRefNo(), payment.getAmount(), "", NOT_PAID);
        setResult(RESULT_CANCELED);
        finish();
    }
}
