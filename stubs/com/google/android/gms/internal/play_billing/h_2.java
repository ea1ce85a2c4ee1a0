// Stand-in for a Play Billing internal immutable list (static z is the empty one); dead TaskDispatcher case.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class h_2 extends AbstractList {

    public static final h_2 z = new h_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
