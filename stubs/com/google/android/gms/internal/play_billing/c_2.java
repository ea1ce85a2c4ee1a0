// Stand-in for a Play Billing internal list type (type of e_2.w); dead TaskDispatcher case.
package com.google.android.gms.internal.play_billing;

public class c_2 {
}
