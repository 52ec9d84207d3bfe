/*
 * Robolectric tests of MainActivity's pay method, driven through DartSide. Each test brings up a
 * fresh MainActivity, sends a call and reads the Intent it started for a result. The payment
 * outcome comes either from calling PaymentDelegate callbacks directly or from running the stub
 * checkout screen. Answers are checked only after MainActivity is restarted and resumed. The
 * asserts show that each outcome is held as a sticky EventBus event, which MainActivity removes
 * once it has answered.
 */
package com.cynoro.vouchergeneric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ipay.IpayCheckoutActivity;
import com.ipay.IpayPayment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> app;
    /**
     * JUnit makes a new test instance per test method, so answers start empty in every test.
     */
    private final DartSide dart = new DartSide();

    @Before
    public void startApp() {
        // setup() runs the whole start-up through resume, so the channel handler and the EventBus
        // registration exist before any send.
        app = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void closeApp() {
        app.pause().stop().destroy();
        // Sticky events stay in the shared default EventBus, so an outcome no test consumed would
        // otherwise reach the next test's activity.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Sends pay and returns the checkout MainActivity started, with MainActivity stopped behind it. */
    private Intent pay() {
        dart.send(app.get(), "pay", DartSide.samplePayment());
        IntentForResult started = shadowOf(app.get()).getNextStartedActivityForResult();
        // The checkout must be started for a result with request code 1.
        assertEquals(1, started.requestCode);
        // Mimics the checkout screen covering MainActivity; outcomes posted now must wait until it
        // is back in front.
        app.pause().stop();
        return started.intent;
    }

    private void backToFront() {
        app.restart().resume();
    }

    @Test
    public void appStartsWithItsManifestAndListensForAnswers() {
        assertEquals(BuildConfig.APPLICATION_ID, app.get().getPackageName());
        assertFalse(app.get().isFinishing());
        // Without this registration the sticky outcome events could not reach the activity.
        assertTrue(EventBus.getDefault().isRegistered(app.get()));
    }

    @Test
    public void payStartsCheckoutWithTheDartSidesPayment() {
        Intent checkout = pay();

        assertEquals(IpayCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        IpayPayment payment = (IpayPayment) checkout.getSerializableExtra("com.ipay.payment");
        // The first eight values come from samplePayment; currency "MYR", an empty payment id,
        // country "MY" and the backend URL are filled in by MainActivity itself.
        List<String> expected = Arrays.asList("M00001", "key-1", "12.50", "ORDER-42", "Voucher", "Ali",
                "ali@example.com", "0123456789", "MYR", "", "MY", "http://backend.example/public/orders/paid");
        assertEquals(expected, Arrays.asList(payment.getMerchantCode(), payment.getMerchantKey(),
                payment.getAmount(), payment.getRefNo(), payment.getProdDesc(), payment.getUserName(),
                payment.getUserEmail(), payment.getUserContact(), payment.getCurrency(), payment.getPaymentId(),
                payment.getCountry(), payment.getBackendPostURL()));
        assertTrue(checkout.getSerializableExtra("com.ipay.delegate") instanceof PaymentDelegate);
    }

    @Test
    public void otherMethodStartsNothing() {
        // An unknown method gets no answer at all, not even an error.
        dart.send(app.get(), "refund", DartSide.samplePayment());

        assertNull(shadowOf(app.get()).getNextStartedActivity());
        assertEquals(List.of(), dart.answers);
        assertFalse(app.get().isFinishing());
    }

    @Test
    public void paidAnswerReachesDartSideOnceBackInFront() {
        pay();
        // A new delegate instance, not the one in the Intent, still reaches MainActivity, so
        // delivery does not depend on which instance reports.
        new PaymentDelegate().onPaymentSucceeded("T100", "ORDER-42", "12.50", "", "AUTH1");
        // Nothing is passed on while MainActivity is stopped.
        assertEquals(List.of(), dart.answers);

        backToFront();

        // Success carries only the transaction id.
        assertEquals(List.of("success(T100)"), dart.answers);
        assertNull(EventBus.getDefault().getStickyEvent(PaymentDelegate.OnPaymentSuccess.class));
    }

    @Test
    public void checkoutStandInAnswersUnpaid() {
        Intent checkout = pay();
        // The stub checkout reports a failure and finishes during setup.
        Activity screen = Robolectric.buildActivity(IpayCheckoutActivity.class, checkout).setup().get();
        assertTrue(screen.isFinishing());

        backToFront();

        assertEquals(1, dart.answers.size());
        // A failure becomes code -1 with the delegate's errorDesc as the message.
        assertTrue(dart.answers.get(0), dart.answers.get(0).startsWith("error(-1, No payment was taken"));
        assertNull(EventBus.getDefault().getStickyEvent(PaymentDelegate.OnPaymentFail.class));
    }

    @Test
    public void cancelledAnswerReachesDartSide() {
        pay();
        new PaymentDelegate().onPaymentCanceled("T200", "ORDER-42", "12.50", "", "User cancelled");

        backToFront();

        // A cancel becomes code -2 with "Cancelled" and the transaction id; the delegate's own
        // description is dropped.
        assertEquals(List.of("error(-2, Cancelled, T200)"), dart.answers);
        assertNull(EventBus.getDefault().getStickyEvent(PaymentDelegate.OnPaymentCancel.class));
    }
}
