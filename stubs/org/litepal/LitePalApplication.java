// Stand-in for LitePal's LitePalApplication (not served here): sets LitePal up when the app starts.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
