// Stand-in for android-startup (com.rousetime.android_startup, not served here): the ContentProvider
// the app's manifest registers. In onCreate it reads its own <meta-data> entries: a name is a class
// name, the value says what it is:
//   android:value="android.startup"                  an AndroidStartup subclass to run
//   android:value="android.startup.provider.config"  a StartupProviderConfig giving the settings
// Each startup is created with its no-argument constructor. Those that ask for the main thread run
// there in turn; the others run on a background thread, and the main thread waits for the ones whose
// waitOnMainThread() is true before onCreate returns.
package com.rousetime.android_startup.provider;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StartupProvider extends ContentProvider {
    public static final String STARTUP = "android.startup";
    public static final String PROVIDER_CONFIG = "android.startup.provider.config";
    private static final String TAG = "AndroidStartup";

    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext() != null
                ? getContext().getApplicationContext() : getContext();
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getProviderInfo(
                    new ComponentName(context, getClass()), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (metaData == null) {
            return true;
        }
        StartupConfig config = new StartupConfig.Builder().build();
        List<AndroidStartup<?>> startups = new ArrayList<>();
        for (String name : metaData.keySet()) {
            Object value = metaData.get(name);
            if (PROVIDER_CONFIG.equals(value)) {
                config = ((StartupProviderConfig) newInstance(context, name)).getConfig();
            } else if (STARTUP.equals(value)) {
                startups.add((AndroidStartup<?>) newInstance(context, name));
            }
        }
        boolean log = config.getLoggerLevel() != LoggerLevel.NONE;

        List<AndroidStartup<?>> background = new ArrayList<>();
        for (AndroidStartup<?> startup : startups) {
            if (!startup.callCreateOnMainThread()) background.add(startup);
        }
        CountDownLatch awaited = new CountDownLatch((int) background.stream().filter(AndroidStartup::waitOnMainThread).count());
        if (!background.isEmpty()) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            for (AndroidStartup<?> startup : background) {
                executor.execute(() -> {
                    try {
                        run(startup, context, log);
                    } finally {
                        if (startup.waitOnMainThread()) awaited.countDown();
                    }
                });
            }
            executor.shutdown();
        }
        for (AndroidStartup<?> startup : startups) {
            if (startup.callCreateOnMainThread()) run(startup, context, log);
        }
        try {
            awaited.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    private static void run(AndroidStartup<?> startup, Context context, boolean log) {
        long start = System.nanoTime();
        startup.create(context);
        if (log) {
            Log.d(TAG, startup.getClass().getName() + " on " + Thread.currentThread().getName() + " took "
                    + (System.nanoTime() - start) / 1_000_000 + " ms");
        }
    }

    private static Object newInstance(Context context, String className) {
        try {
            return Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
