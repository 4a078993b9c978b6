// Stand-in for android-startup (com.rousetime.android_startup, not served here): names the settings
// StartupProvider runs with.
package com.rousetime.android_startup.provider;

import com.rousetime.android_startup.model.StartupConfig;

public interface StartupProviderConfig {
    StartupConfig getConfig();
}
