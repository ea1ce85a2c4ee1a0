// Stand-in for a measurement log channel; dead CallbackAdapter code.
package com.google.android.gms.internal.ads;

public class eb {

    public void f(Object arg, String message) {
    }

    public void e(Object arg1, Object arg2, String message) {
    }

    public void h(String message, Object arg1, Object arg2, Object arg3) {
    }

    public void g(String message) {
    }
}
