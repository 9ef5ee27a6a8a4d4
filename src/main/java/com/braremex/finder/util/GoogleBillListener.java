/*
 * Adapts billing callbacks to GoogleBillUtil's static forwarders, passing along the util and the
 * zero-argument listener held from construction.
 */
package com.braremex.finder.util;

import kotlin.jvm.functions.Function0;

import billing.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class GoogleBillListener {
	public final GoogleBillUtil util;
	public final Function0 listener;

	public GoogleBillListener(GoogleBillUtil util, Function0 purchaseListener) {
		this.util = util;
		this.listener = purchaseListener;
	}

	public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
		GoogleBillUtil.forwardCheckSub(this.util, this.listener, billingResult, list);
	}

	public void onSkuDetailsResponse(BillingResult billingResult, List list) {
		// Copies a non-null result list into a new ArrayList, and passes null on unchanged.
		GoogleBillUtil.forwardGetDetail(this.util, this.listener, billingResult, list == null ? null : new ArrayList(list));
	}
}
