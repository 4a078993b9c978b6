// Stand-in for android-startup (com.rousetime.android_startup, not served here): one startup task.
// StartupProvider creates it from the manifest and calls create on the thread it asks for.
package com.rousetime.android_startup;

import android.content.Context;

public abstract class AndroidStartup<T> {

    public abstract T create(Context context);

    /** true: create runs on the main thread; false: on a background thread. */
    public abstract boolean callCreateOnMainThread();

    /** For a background startup, true makes the main thread wait until its create returns. */
    public abstract boolean waitOnMainThread();
}
