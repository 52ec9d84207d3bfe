package com.cynoro.vouchergeneric;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ipay.IpayCheckoutActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, not a test: MainActivity comes up, the Dart side asks to pay, the payment SDK's
 * stand-in checkout runs, MainActivity comes back to the front and hands the answer to the Dart side.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    @Test
    public void run() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        DartSide dart = new DartSide();
        Map<String, Object> payment = DartSide.samplePayment();
        System.out.println("Dart side calls pay on " + DartSide.CHANNEL + " with " + payment);
        dart.send(app.get(), "pay", payment);

        Intent checkout = shadowOf(app.get()).getNextStartedActivityForResult().intent;
        System.out.println("MainActivity started " + checkout.getComponent().getClassName());
        app.pause().stop();
        Robolectric.buildActivity(IpayCheckoutActivity.class, checkout).setup();
        app.restart().resume();

        System.out.println("Dart side received: " + dart.answers);
    }
}
