/* Stand-in for the Play Store's in-app billing service: it answers unpaid; see README. */
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IInAppBillingService {
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    abstract class Stub {
        /** Any binder gives the stand-in, which answers every buy with RESPONSE_CODE 3 (billing unavailable): nothing is paid. */
        public static IInAppBillingService asInterface(IBinder binder) {
            // Null binders too; AIDL returns null there.
            return (apiVersion, packageName, sku, type, developerPayload) -> {
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", 3);
                return answer;
            };
        }
    }
}
