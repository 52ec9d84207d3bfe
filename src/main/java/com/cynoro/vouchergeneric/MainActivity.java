/*
 * Bridges a Flutter method channel to the iPay SDK. A "pay" call builds an IpayPayment from the
 * call arguments, starts the SDK checkout activity and keeps the Flutter Result. PaymentDelegate
 * later posts the outcome as a sticky EventBus event, and the matching subscriber here answers the
 * stored Result. Subscription lasts only from onStart to onStop, so an event posted while checkout
 * covers this activity waits as a sticky event and is delivered on return.
 */
package com.cynoro.vouchergeneric;

import android.content.Intent;
import android.os.Bundle;

import com.ipay.Ipay;
import com.ipay.IpayPayment;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugins.GeneratedPluginRegistrant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends FlutterActivity implements MethodCallHandler {

    /**
     * Error codes sent to Dart through Result.error; they tell a failed payment apart from one the
     * user cancelled.
     */
    public static final String FAILED = "-1";
    public static final String CANCELLED = "-2";
    private Ipay paymentSdk;
    /**
     * Result of the latest "pay" call; each subscriber answers through it, so a second call before
     * the first finishes replaces the one that gets answered.
     */
    private Result result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        GeneratedPluginRegistrant.registerWith(this);

        // Methods other than "pay" get no reply from onMethodCall.
        new MethodChannel(this.getFlutterView(), "com.ipay.payment/pay").setMethodCallHandler(this);
        paymentSdk = Ipay.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers any sticky outcome posted while the activity was stopped, for
        // example during checkout.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (call.method.equals("pay")) {
            this.result = result;
            IpayPayment paymentObj = new IpayPayment();
            // Each key read here must be present in the arguments, since toString is called on
            // every value; currency and country are fixed here, not taken from Dart.
            paymentObj.setMerchantCode(call.argument("merchantCode").toString());
            paymentObj.setMerchantKey(call.argument("merchantKey").toString());
            paymentObj.setAmount(call.argument("amount").toString());
            paymentObj.setCurrency("MYR");
            paymentObj.setPaymentId("");
            paymentObj.setRefNo(call.argument("refNo").toString());
            paymentObj.setProdDesc(call.argument("prodDesc").toString());
            paymentObj.setUserName(call.argument("userName").toString());
            paymentObj.setUserEmail(call.argument("userEmail").toString());
            paymentObj.setUserContact(call.argument("userContact").toString());
            paymentObj.setCountry("MY");
            paymentObj.setBackendPostURL("http://backend.example/public/orders/paid");
            Intent intent = paymentSdk.checkout(paymentObj, this, new PaymentDelegate());
            startActivityForResult(intent, 1);
        }
    }

    @Subscribe(sticky = true)
    public void onPaymentSucceed(PaymentDelegate.OnPaymentSuccess event) {
        // Removing the sticky event first stops it from being delivered again at the next onStart,
        // where it would answer a later call.
        EventBus.getDefault().removeStickyEvent(PaymentDelegate.OnPaymentSuccess.class);
        result.success(event.transId);
    }

    @Subscribe(sticky = true)
    public void onPaymentFailed(PaymentDelegate.OnPaymentFail event) {
        EventBus.getDefault().removeStickyEvent(PaymentDelegate.OnPaymentFail.class);
        result.error(FAILED, event.errorDesc, event.transId);
    }

    @Subscribe(sticky = true)
    public void onPaymentCancelled(PaymentDelegate.OnPaymentCancel event) {
        EventBus.getDefault().removeStickyEvent(PaymentDelegate.OnPaymentCancel.class);
        result.error(CANCELLED, "Cancelled", event.transId);
    }
}
