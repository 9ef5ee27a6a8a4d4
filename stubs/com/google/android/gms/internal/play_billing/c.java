// Stand-in for a shaded Guava type of Play Billing that GoogleBillUtil only reads (e_2.b); it has
// no members.
// Hands on to nothing.
package com.google.android.gms.internal.play_billing;

public class c {
}
