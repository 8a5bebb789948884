/*
 * After base startup, wraps the current default uncaught-exception handler in
 * BroadcastExceptionHandler; if none is installed, nothing changes.
 */
package com.prilarex.android

import app.di.BaseApplication
import app.di.BroadcastExceptionHandler

class JumpstartApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(BroadcastExceptionHandler(it))
        }
    }
}
