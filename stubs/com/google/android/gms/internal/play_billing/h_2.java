// Stand-in for Play Billing's shaded Guava RegularImmutableList: e is the empty list.
// Hands on to java.util.AbstractList.
package com.google.android.gms.internal.play_billing;

public final class h_2 extends e_2 {
    public static final e_2 e = new h_2();

    private h_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
