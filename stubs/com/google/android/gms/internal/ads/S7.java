// Stand-in for the ads SDK's Custom Tabs callback; dead app.task classes.
package com.google.android.gms.internal.ads;

public class S7 {

    public void a() {
    }

    public void c() {
    }

    public void e(String name) {
    }

    public void f(int relation, boolean result) {
    }
}
