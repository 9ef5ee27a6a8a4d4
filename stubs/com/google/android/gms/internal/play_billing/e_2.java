// Stand-in for Play Billing's shaded Guava ImmutableList: a read-only list (h_2.e is the empty
// one).
// Hands on to java.util.AbstractList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class e_2 extends AbstractList<Object> {
    public static final c b = new c();
}
