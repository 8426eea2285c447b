// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: hears the result of an
// acknowledgement (from the stand-in BillingClient always OK).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
