package app.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.adcore.AdServices;
import app.adtasks.RequestTask;
import app.adtasks.TabRequest;
import app.adui.AdOverlay;
import app.billing.BillingConnection;
import app.billing.BillingLogs;
import app.billing.BillingResults;
import app.iap.BillingManager;
import app.purchase.BillingResponse;
import app.tabs.TabHelper;

import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.concurrent.Future;

/**
 * Runnable whose kind picks one of seven actions on the objects in first and second. The
 * (controller, kind, params) constructor stores controller in first and params in second. The
 * callback constructor instead stores the name in first and the wrapper in second, with kind 0.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    public TaskDispatcher(Object controller, int kind, Object params) {
        this.kind = kind;
        this.first = controller;
        this.second = params;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((CallbackWrapper)this.second).callback.e((String) this.first);
                return;
            case 1:
                {
                    BillingConnection client = (BillingConnection) this.first;
                    client.getClass();
                    BillingResponse result = BillingResults.ERROR_RESULT;
                    // Records a failure event with the fixed codes 24 and 9, then reports
                    // ERROR_RESULT with the shared empty details to the callback in second.
                    client.recordEvent(BillingLogs.failure(24, 9, result));
                    com.google.android.gms.internal.play_billing.c_2 emptyList = com.google.android.gms.internal.play_billing.e_2.w;
                    h_2 details = h_2.z;
                    ((com.facebook.ads.MultiPurposeCallback)this.second).m(result, details);
                    return;
                }
            case 2:
                {
                    BillingConnection client = (BillingConnection) this.first;
                    BillingResponse result = (BillingResponse) this.second;
                    // Delivers the result with null purchases to the BillingManager listener, or
                    // only logs when no listener is set.
                    if ((BillingManager) client.broadcastManager.listener != null) {
                        ((BillingManager) client.broadcastManager.listener).onPurchasesUpdated(result, null);
                    } else {
                        o_2.e("BillingClient", "No valid listener is set in BroadcastManager");
                    }
                    return;
                }
            case 3:
                {
                    Future future = (Future) this.first;
                    // Acts as a timeout watchdog. An unfinished future is cancelled with
                    // interruption, then the optional fallback runnable in second runs. A future
                    // that has already finished or been cancelled is left alone.
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        o_2.e("BillingClient", "Async task is taking too long, cancel it!");
                        Runnable runnable = (Runnable) this.second;
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    return;
                }
            case 4:
                {
                    TabHelper helper = (TabHelper) this.first;
                    Context ctx = (Context) this.second;
                    // Bind runs while holding the helper's lock.
                    synchronized (helper.lock) {
                        helper.bind(ctx);
                    }
                    return;
                }
            case 5:
                ((AdOverlay) ((Pd) this.first).y).activity.getWindow().setBackgroundDrawable((Drawable) this.second);
                return;
            default:
                {
                    TabRequest request = (TabRequest) this.first;
                    request.getClass();
                    AdServices services = AdServices.INSTANCE;
                    TabHelper helper = services.tabHelper;
                    Context context = request.context;
                    // Opens through the shared tab helper when it is not ready for this request.
                    // Otherwise it runs a RequestTask on the executor held in second.
                    if (!helper.isReady(context, request.name, request.value)) {
                        services.tabHelper.open(context, request.name, request.value);
                    } else {
                        RequestTask task = new RequestTask(request, 5);
                        ((wy) this.second).execute(task);
                    }
                    return;
                }
        }
    }

    /**
     * Argument order is reversed from the generic constructor: the name goes in first and the
     * wrapper in second, matching the casts in case 0.
     */
    public TaskDispatcher(CallbackWrapper owner, String name, Bundle extras) {
        this.kind = 0;
        this.second = owner;
        this.first = name;
    }
}
