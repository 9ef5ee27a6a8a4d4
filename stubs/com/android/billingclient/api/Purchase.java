// Stand-in for Play Billing's Purchase: the purchase's JSON, parsed into c.
// Hands on to org.json.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /**
     * Drops the signature, which Play Billing's Purchase keeps.
     */
    public Purchase(String originalJson, String signature) {
        try {
            c = new JSONObject(originalJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid purchase JSON", e);
        }
    }
}
