// Stand-in for the Pgyer SDK (its crash/update service isn't here): the start-up builder only; it records the context and reports nothing.
package com.pgyer.pgyersdk;

import android.content.Context;
import android.util.Log;

public class PgyerSDKManager {
    private static Context context;

    public static class Init {
        private Context ctx;

        public Init setContext(Context c) { ctx = c; return this; }

        public PgyerSDKManager start() {
            context = ctx.getApplicationContext();
            Log.i("PgyerSDK", "started for " + context.getPackageName());
            return new PgyerSDKManager();
        }
    }
}
