/*
 * Receives the outcome of a Google Play services security provider install and only logs it
 * through AppLogger, passing the error code on failure. No retry or user prompt happens here.
 */
package com.tornevo.core.activity;

import com.google.android.gms.security.ProviderInstaller;

import logging.AppLogger;

public final class ProviderInstallCallback implements ProviderInstaller.ProviderInstallListener {
    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public final void onProviderInstallFailed(int i, android.content.Intent intent) {
        AppLogger.logProviderInstallFailed(i);
    }

    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public final void onProviderInstalled() {
        AppLogger.logProviderInstalled();
    }
}
