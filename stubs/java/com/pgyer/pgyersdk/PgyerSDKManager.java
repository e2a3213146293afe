// Stand-in for the Pgyer SDK (its crash/update service isn't here): the start-up builder only; it records the context and reports nothing.
package com.pgyer.pgyersdk;

import android.content.Context;
import android.util.Log;

public class PgyerSDKManager {
    public static class Init {
        private Context ctx;

        public Init setContext(Context c) { ctx = c; return this; }

        public void start() { Log.i("PgyerSDK", "started for " + ctx.getPackageName()); }
    }
}
