/*
 * Stands in for the Dart side of the channel in tests and the start example. send looks up the
 * handler that MainActivity put on its FlutterView under CHANNEL and hands this object in as the
 * Result. Every success or error that handler gives back is then kept in answers as text. An
 * answer may come later than send, once MainActivity is back in front, so tests read answers only
 * after the lifecycle steps.
 */
package com.cynoro.vouchergeneric;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays the Dart side: sends calls on the app's channel and records each answer that comes back. */
class DartSide implements Result {

    /**
     * Must match the name MainActivity registers; with any other name the FlutterView answers with
     * error MissingPluginException.
     */
    static final String CHANNEL = "com.ipay.payment/pay";

    /**
     * Answers in the order they arrive, e.g. "success(T100)" or "error(-2, Cancelled, T200)".
     */
    final List<String> answers = new ArrayList<>();

    /**
     * MainActivityTest expects these eight values copied unchanged into the IpayPayment that
     * checkout receives.
     */
    static Map<String, Object> samplePayment() {
        Map<String, Object> args = new HashMap<>();
        args.put("merchantCode", "M00001");
        args.put("merchantKey", "key-1");
        args.put("amount", "12.50");
        args.put("refNo", "ORDER-42");
        args.put("prodDesc", "Voucher");
        args.put("userName", "Ali");
        args.put("userEmail", "ali@example.com");
        args.put("userContact", "0123456789");
        return args;
    }

    void send(MainActivity activity, String method, Object arguments) {
        // The view calls the handler at once, on this thread; the handler may keep this Result and
        // answer later.
        activity.getFlutterView().send(CHANNEL, new MethodCall(method, arguments), this);
    }

    @Override
    public void success(Object result) {
        answers.add("success(" + result + ")");
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        // A null errorDetails shows as "null" in the recorded text.
        answers.add("error(" + errorCode + ", " + errorMessage + ", " + errorDetails + ")");
    }
}
