package com.braremex.finder.util;

import L3.a_2;

import c1.e_2;

import java.util.List;

public final class GoogleBillListener {
	public final GoogleBillUtil util;
	public final a_2 listener;

	public GoogleBillListener(GoogleBillUtil util, a_2 purchaseListener) {
		this.util = util;
		this.listener = purchaseListener;
	}

	/**
	 * Passes the result and list to GoogleBillUtil.forwardCheckSub together with the stored util
	 * and listener.
	 */
	public void dispatch(e_2 billingResult, List list) {
		GoogleBillUtil.forwardCheckSub(this.util, this.listener, billingResult, list);
	}
}
