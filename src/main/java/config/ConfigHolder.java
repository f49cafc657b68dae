package config;

import androidx.appcompat.app.AppCompatDelegate;

/** Holds AppCompat's app-wide night mode; made when the Application class loads, so AppCompat is ready first. */
public final class ConfigHolder {
    public static final ConfigHolder a = new ConfigHolder(AppCompatDelegate.getDefaultNightMode());

    public final int nightMode;

    public ConfigHolder(int nightMode) {
        this.nightMode = nightMode;
    }
}
