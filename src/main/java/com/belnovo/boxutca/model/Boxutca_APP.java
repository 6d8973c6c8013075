package com.belnovo.boxutca.model;

import android.os.Looper;

import app.base.BaseApplication;
import app.core.AnalyticsTracker;
import app.playback.ConfigLoader;
import app.sdk.SdkInitializer;
import app.services.ServiceClient;
import app.startup.StartupTasks;

import com.google.android.gms.ads.MobileAds;

import config.Environment;

public class Boxutca_APP extends BaseApplication {

    public static volatile Boxutca_APP instance;

    private static final Object INSTANCE_LOCK = new Object();

    /**
     * Shared through getInstance(); LiveHeaderView loads stream configs from it.
     */
    public final ConfigLoader sessionStore = new ConfigLoader();

    /**
     * onCreate sets the instance before anything else, so only threads that run before that wait
     * here; instance is volatile, so they see the value once it is written.
     */
    public static Boxutca_APP getInstance() {
        // Blocks until onCreate() has set the instance; the main thread does not wait, since
        // onCreate() runs on it.
        Boxutca_APP app = instance;
        if (app != null || Looper.myLooper() == Looper.getMainLooper()) {
            return app;
        }
        synchronized (INSTANCE_LOCK) {
            while (instance == null) {
                try {
                    INSTANCE_LOCK.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return instance;
                }
            }
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned before the startup tasks and ad initialization, so code they
        // trigger can call getInstance().
        synchronized (INSTANCE_LOCK) {
            instance = this;
            INSTANCE_LOCK.notifyAll();
        }
        StartupTasks.run(this);
        MobileAds.initialize(getApplicationContext());
        SdkInitializer.INSTANCE.initialize(this, Environment.instance);
        AnalyticsTracker.init("ctWan8rKv8w3vc9pcqaTTYXxXmZRw0dUUThwvYTJI5D.D7", "1wAwO6NVE1J1AVfuvBwUFabj.oNgQu90ryttlUMOm4H.z7",
                "bao630uu7_nQEZ8hM8SOTPUJ7Oldt2yVahdJNuPXoCP.b7", this);
        new ServiceClient().start(this, "wH4LRj1vPQmUml5Wpjf/0Y8t8ohSnz+44uusCvAAZBRsdvW6");
    }
}
