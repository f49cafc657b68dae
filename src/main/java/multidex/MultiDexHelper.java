package multidex;

import android.content.Context;

import java.io.File;

/** Tells whether the VM loads secondary dex files itself, as ART (VM version 2.1 and up) does. */
public final class MultiDexHelper {
    public static final boolean isVmMultidexCapable = isCapable(System.getProperty("java.vm.version"));

    private MultiDexHelper() {}

    static boolean isCapable(String vmVersion) {
        if (vmVersion == null) return false;
        String[] parts = vmVersion.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A VM that can't load them needs its secondary dex files extracted; this build ships one dex file. */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {}
}
