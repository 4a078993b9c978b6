// Stand-in for android-startup (com.rousetime.android_startup, not served here): how much StartupProvider logs.
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE,
    DEBUG
}
