/*
 * Starts dependency injection and crash reporting when the process starts. onCreate first calls
 * initKoin, which runs Application.onCreate and registers a new global Koin application under
 * KoinGlobalContext.lock before configuring it. onCreate then loads AppModule and ViewModelModule
 * into that instance and finally initializes CrashReport. Module loading depends on initKoin
 * having run first, or it throws IllegalStateException.
 */
package com.braremex.finder.ui;

import startup.KoinConfigurer;

import koin.Koin;

import kotlin.jvm.internal.Intrinsics;

import errors.KoinStartException;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

import app.di.AppModule;
import app.di.ViewModelModule;

import java.io.File;
import java.util.ArrayList;

import globalcontext.KoinGlobalContext;

import builder.KoinAppBuilder;

import logging.LoggerHolder;

import koinmodules.Module;

import collections.ArrayAsList;

public final class BluetoothApplication extends Application {
    public final void initKoin() {
        try {
            // The base Application.onCreate runs here, so onCreate does not call super itself.
            super.onCreate();
            KoinConfigurer koinConfigurer = new KoinConfigurer(10, this);
            Object obj = KoinGlobalContext.lock;
            // The null check and the assignment share one lock, so only one start can succeed; any
            // later start throws KoinStartException.
            synchronized (obj) {
                KoinAppBuilder koinAppBuilder = new KoinAppBuilder();
                if (KoinGlobalContext.koinApplication != null) {
                    throw new KoinStartException("A Koin Application has already been started");
                }
                KoinGlobalContext.koinApplication = koinAppBuilder.koinApplication;
                koinConfigurer.configure(koinAppBuilder);
            }
            LoggerHolder.instance.init();
            // getExternalFilesDir returns null when external storage is unavailable, and the
            // internal files directory is used instead.
            File externalFilesDir = getExternalFilesDir("Cache");
            String absolutePath = externalFilesDir != null ? externalFilesDir.getPath() : null;
            if (absolutePath == null) {
                absolutePath = getFilesDir().getPath();
            }
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalFilesDir(\"Cac\u2026\")?.path ?: filesDir.path");
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged through sneakyThrow, so checked exceptions
            // escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate() {
        initKoin();
        Module[] modules = {AppModule.module, ViewModelModule.module};
        ArrayList moduleList = new ArrayList(new ArrayAsList(modules, true));
        synchronized (KoinGlobalContext.lock) {
            Koin koinApplication = KoinGlobalContext.koinApplication;
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            koinApplication.loadModules(moduleList, true);
        }
        // Crash reporting is set up only after the modules load, so a failure above stops before
        // it.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
