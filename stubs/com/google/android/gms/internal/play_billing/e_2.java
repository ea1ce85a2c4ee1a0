// Stands in for Play Billing's internal immutable list under an R8 name (u copies a list; w has the empty-list type c_2).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;

public class e_2 extends AbstractList<Object> {
    public static c_2 w;

    private final Object[] items;

    protected e_2(Object[] items) {
        this.items = items;
    }

    public static e_2 u(ArrayList list) {
        return new e_2(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
