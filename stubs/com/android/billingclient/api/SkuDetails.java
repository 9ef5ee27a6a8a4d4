// Stand-in for Play Billing's SkuDetails: a product's JSON (a) parsed into b, with its id, type,
// price in micros and currency.
// Hands on to org.json.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) {
        a = json;
        try {
            // Play Billing's SkuDetails throws the JSONException; this stub rethrows it unchecked.
            b = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid SKU details JSON", e);
        }
    }

    /** The price in micros. */
    public long a() {
        return b.optLong("price_amount_micros");
    }

    /** The ISO 4217 currency code. */
    public String b() {
        return b.optString("price_currency_code");
    }

    /** The product type, such as "subs". */
    public String d() {
        return b.optString("type");
    }

    public String getSku() {
        return b.optString("productId");
    }
}
