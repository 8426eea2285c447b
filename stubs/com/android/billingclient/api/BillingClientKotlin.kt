// Stand-in for billing-ktx's suspend extension BillingClient.queryPurchasesAsync and its
// PurchasesResult: answers OK with the purchases of the asked product type that the stand-in
// BillingClient holds (none, unless a test added one).
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), purchasesOf(params.productType))
