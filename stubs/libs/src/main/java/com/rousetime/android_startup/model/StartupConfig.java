// Stand-in for android-startup (com.rousetime.android_startup, not served here): settings that a
// StartupProviderConfig named in the manifest hands to StartupProvider.
package com.rousetime.android_startup.model;

public class StartupConfig {
    private final LoggerLevel loggerLevel;

    private StartupConfig(LoggerLevel loggerLevel) {
        this.loggerLevel = loggerLevel;
    }

    public LoggerLevel getLoggerLevel() {
        return loggerLevel;
    }

    public static class Builder {
        private LoggerLevel loggerLevel = LoggerLevel.NONE;

        public Builder setLoggerLevel(LoggerLevel loggerLevel) {
            this.loggerLevel = loggerLevel;
            return this;
        }

        public StartupConfig build() {
            return new StartupConfig(loggerLevel);
        }
    }
}
