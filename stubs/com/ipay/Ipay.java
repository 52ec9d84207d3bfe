// Stand-in for the payment SDK, a billing service: checkout leads to the stand-in's own screen,
// IpayCheckoutActivity, which takes no payment.
package com.ipay;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class Ipay {

    static final String EXTRA_PAYMENT = "com.ipay.payment";
    static final String EXTRA_DELEGATE = "com.ipay.delegate";

    private static Ipay instance;

    public static synchronized Ipay getInstance() {
        if (instance == null) {
            instance = new Ipay();
        }
        return instance;
    }

    /** The Intent of the checkout screen for payment; the screen answers through delegate. */
    public Intent checkout(IpayPayment payment, Context context, IpayResultDelegate delegate) {
        return new Intent(context, IpayCheckoutActivity.class)
                .putExtra(EXTRA_PAYMENT, payment)
                .putExtra(EXTRA_DELEGATE, (Serializable) delegate);
    }
}
