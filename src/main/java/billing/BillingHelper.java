/*
 * Binds the billing service, keeps the flags that gate billing calls, and turns response codes
 * into text. startSetup asks for the bind, and the connection callback later stores the service
 * and marks setup done, so checkSetupDone throws until that callback has run. dispose unbinds, and
 * checkNotDisposed throws from then on. flagStartAsync and flagEndAsync bracket one operation at a
 * time, and BillingResult builds its message through getResponseDesc.
 */
package billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/** Binds the Play Store's billing service and guards the purchase flow that StoreScene runs through it. */
public class BillingHelper {
    /**
     * Receives the result of a purchase; GameActivity supplies one that shows a toast.
     */
    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result);
    }

    /**
     * Indexed by response code 0 to 8; getResponseDesc falls back to its switch for any code
     * outside that range.
     */
    static final String[] SERVICE_DESCRIPTIONS = { "OK", "User canceled", "Service unavailable", "Billing unavailable",
            "Item unavailable", "Developer error", "Error", "Item already owned", "Item not owned" };

    public final Context context;
    public IInAppBillingService service;
    public boolean subscriptionsSupported;
    public int requestCode;
    public OnPurchaseFinishedListener purchaseListener;
    public String purchasingItemType;
    boolean setupDone, disposed, asyncInProgress, bound;
    String asyncOperation = "";

    final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IInAppBillingService.Stub.asInterface(binder);
            setupDone = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public BillingHelper(Context context) {
        // The bind and unbind go through the application context, so the helper does not keep the
        // passed-in activity alive.
        this.context = context.getApplicationContext();
    }

    public void startSetup() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // bound records whether bindService accepted the request; dispose unbinds only then, since
        // unbindService rejects a connection that was never bound.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void dispose() {
        if (bound)
            context.unbindService(connection);
        bound = setupDone = false;
        disposed = true;
        service = null;
    }

    public void checkNotDisposed() {
        if (disposed)
            throw new IllegalStateException("The billing helper was disposed of.");
    }

    public void checkSetupDone(String operation) {
        if (!setupDone)
            throw new IllegalStateException("The billing helper is not set up: can't run " + operation);
    }

    /**
     * Allows one operation at a time: a second start before flagEndAsync throws, naming both the
     * new operation and the running one.
     */
    public void flagStartAsync(String operation) {
        if (asyncInProgress)
            throw new IllegalStateException("Can't run " + operation + " while " + asyncOperation + " is in progress.");
        asyncOperation = operation;
        asyncInProgress = true;
    }

    public void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    public static int getResponseCodeFromBundle(Bundle bundle) {
        // A missing code counts as 0, the code BillingResult.isSuccess treats as success; any
        // Number, such as an Integer or a Long, is narrowed with intValue, and any other type
        // throws.
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null)
            return 0;
        if (code instanceof Number)
            return ((Number) code).intValue();
        throw new IllegalArgumentException("Unexpected type for the response code: " + code.getClass().getName());
    }

    public static String getResponseDesc(int code) {
        // For example 7 gives "7:Item already owned", -1004 gives "-1004:Failed to send intent",
        // and 12 gives "12:Unknown".
        if (code >= 0 && code < SERVICE_DESCRIPTIONS.length)
            return code + ":" + SERVICE_DESCRIPTIONS[code];
        switch (code) {
        case -1001:
            return code + ":Remote exception";
        case -1004:
            return code + ":Failed to send intent";
        case -1009:
            return code + ":Subscriptions not available";
        default:
            return code + ":Unknown";
        }
    }
}
