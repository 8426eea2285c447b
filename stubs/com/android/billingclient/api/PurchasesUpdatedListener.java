// Stand-in for Google Play Billing's PurchasesUpdatedListener: hears the end of a purchase flow
// (from the stand-in BillingClient USER_CANCELED with no purchases, unless a test added one).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
