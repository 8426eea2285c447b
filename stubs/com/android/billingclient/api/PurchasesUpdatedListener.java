// Stand-in for Google Play Billing's PurchasesUpdatedListener: hears the end of a purchase flow
// (from the stand-in BillingClient always USER_CANCELED, with no purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
