// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which Maven
// Central does not serve. There is no Play Store here: the connection comes up OK and the client
// answers UNPAID - no purchases and no products, unless a test's own call adds them (the test-only
// static methods at the bottom). launchBillingFlow never buys: the listener hears USER_CANCELED,
// unless a test's own call added a purchase of the flow's product, which it then hears as OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build() below skips the matching check, whereas the library's
         * build() throws unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    // Test-only data: empty in every run; nothing in the app sets it.
    private static final List<SkuDetails> testSkuDetails = new CopyOnWriteArrayList<>();
    private static final List<Map.Entry<String, Purchase>> testPurchases = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, whereas the library's builder keeps it to connect to the Play
     * Store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always answers OK, posted to the main looper, whereas the library's client binds to the Play
     * Store service and may report an error instead.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(
                new BillingResult(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : testSkuDetails) {
            if (details.getType().equals(params.getType()) && params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK, ""), found));
    }

    /**
     * No purchase screen is ever shown here, unlike the library, which opens Google Play's
     * purchase flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final List<Purchase> bought = new ArrayList<>();
        for (Map.Entry<String, Purchase> held : testPurchases) {
            if (held.getValue().getProducts().contains(params.getSkuDetails().getSku())) {
                bought.add(held.getValue());
            }
        }
        if (!bought.isEmpty()) {
            final BillingResult ok = new BillingResult(BillingResponseCode.OK, "");
            mainHandler.post(() -> listener.onPurchasesUpdated(ok, bought));
            return ok;
        }
        final BillingResult canceled = new BillingResult(BillingResponseCode.USER_CANCELED,
                "Billing stand-in: no purchase flow, nothing was bought");
        mainHandler.post(() -> listener.onPurchasesUpdated(canceled, null));
        return canceled;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener responseListener) {
        for (Map.Entry<String, Purchase> held : testPurchases) {
            if (held.getValue().getPurchaseToken().equals(params.getPurchaseToken())) {
                held.getValue().acknowledged = true;
            }
        }
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(
                new BillingResult(BillingResponseCode.OK, "")));
    }

    /** The purchases of the given product type; read by the queryPurchasesAsync extension. */
    List<Purchase> purchasesOf(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Map.Entry<String, Purchase> held : testPurchases) {
            if (held.getKey().equals(productType)) {
                found.add(held.getValue());
            }
        }
        return found;
    }

    /** Test only: a product that the store offers. */
    public static void addTestSkuDetails(SkuDetails details) {
        testSkuDetails.add(details);
    }

    /** Test only: a purchase that the signed-in user holds, of the given product type. */
    public static void addTestPurchase(String productType, Purchase purchase) {
        testPurchases.add(new AbstractMap.SimpleImmutableEntry<>(productType, purchase));
    }

    /** Test only: back to unpaid, with no products. */
    public static void clearTestData() {
        testSkuDetails.clear();
        testPurchases.clear();
    }
}
