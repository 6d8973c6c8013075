package com.belnovo.boxutca.model;

import app.base.BaseApplication;
import app.config.AppConfig;
import app.core.AnalyticsTracker;
import app.playback.ConfigLoader;
import app.sdk.SdkInitializer;
import app.services.ServiceClient;
import app.startup.StartupTasks;

import com.google.android.gms.ads.MobileAds;

public class Boxutca_APP extends BaseApplication {

    public static Boxutca_APP instance;

    /**
     * Shared through getInstance(); LiveHeaderView loads stream configs from it.
     */
    public final ConfigLoader sessionStore = new ConfigLoader();

    /**
     * Must not be called on the main thread before onCreate has run: onCreate runs on that same
     * thread, so the loop would never end.
     */
    public static Boxutca_APP getInstance() {
        // Busy-waits until onCreate() has set the instance
        while (instance == null) {
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StartupTasks.run(this);
        MobileAds.initialize(getApplicationContext());
        // instance is assigned only after the startup tasks and ad initialization. Code they
        // trigger that calls getInstance() waits until this line.
        instance = this;
        SdkInitializer.INSTANCE.initialize(this, AppConfig.INSTANCE.getSdkSettings());
        AnalyticsTracker.init("ctWan8rKv8w3vc9pcqaTTYXxXmZRw0dUUThwvYTJI5D.D7", "1wAwO6NVE1J1AVfuvBwUFabj.oNgQu90ryttlUMOm4H.z7",
                "bao630uu7_nQEZ8hM8SOTPUJ7Oldt2yVahdJNuPXoCP.b7", this);
        new ServiceClient().start(this, "wH4LRj1vPQmUml5Wpjf/0Y8t8ohSnz+44uusCvAAZBRsdvW6");
    }
}
