/*
 * Sets up the process: it starts a background daemon thread, holds Wi-Fi locks, picks a release
 * channel, loads native libraries and sets React Native feature flags by channel before
 * bootstrapping. onCreate and onConfigurationChanged both build and cache the package listener
 * list.
 */
package com.belvalia.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Build
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import unnamed.AppRuntime
import unnamed.ApplicationInitializer
import unnamed.Bootstrap
import unnamed.Channel
import unnamed.ChannelHolder
import unnamed.CodeTask
import unnamed.ErrorLog
import unnamed.FailureHandler
import unnamed.FlagOverride
import unnamed.FlagOverrideDefault
import unnamed.Holders
import unnamed.IteratorErrors
import unnamed.LazyValue
import unnamed.ModuleRegistry
import unnamed.PackageSource
import unnamed.SoLoaderHook

class MainApplication : Application() {
  val initializer: LazyValue<Any?> = LazyValue(ApplicationInitializer(25, this))

  override fun onCreate() {
    super.onCreate()
    val thread =
        Thread(CodeTask(16, this), "halcyon-soloader").apply {
          // As a daemon, the thread does not keep the process alive.
          isDaemon = true
          start()
        }
    SoLoaderHook.handler = FailureHandler(20)
    val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    wifi
        .createMulticastLock("gdl90")
        .apply {
          // Not reference counted, so this single acquire holds the lock until one release.
          setReferenceCounted(false)
          acquire()
        }
    wifi
        .createWifiLock(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) WifiManager.WIFI_MODE_FULL_LOW_LATENCY
            else @Suppress("DEPRECATION") WifiManager.WIFI_MODE_FULL_HIGH_PERF,
            "gdl90-wifi",
        )
        .apply {
          setReferenceCounted(false)
          acquire()
        }
    ChannelHolder.current =
        try {
          // "stable" uppercases to "STABLE"; a name without a matching constant falls back to
          // STABLE.
          Channel.valueOf("stable".uppercase())
        } catch (e: IllegalArgumentException) {
          Channel.STABLE
        }
    try {
      // If this fails, the error is reported and the flag overrides, Bootstrap and listener steps
      // are skipped.
      SoLoader.init(this, OpenSourceMergedSoMapping)
    } catch (e: IOException) {
      ErrorLog.report(e)
      return
    }
    when (ChannelHolder.current) {
      Channel.STABLE -> ReactNativeFeatureFlagsCxxInterop.override(FlagOverrideDefault(0))
      Channel.NIGHTLY -> ReactNativeFeatureFlagsCxxInterop.override(FlagOverride(0))
      Channel.DEVELOPER -> ReactNativeFeatureFlagsCxxInterop.override(FlagOverride(1))
    }
    Bootstrap.run()
    AppRuntime.instance = AppRuntime(this)
    setEdgeToEdgeFeatureFlagOn()
    // Listeners are collected once from the registered packages and cached.
    var listeners: Iterable<*>? = PackageSource.listeners
    if (listeners == null) {
      Holders.packages
      val list = ArrayList<Any?>()
      for (entry in ModuleRegistry.getPackages()) {
        // Only empty lists are added, so a freshly built list is always empty.
        entry.register()
        list.addAll(Collections.emptyList())
      }
      PackageSource.listeners = list
      listeners = list
    }
    val iterator = listeners.iterator()
    // Any entry in the list, such as one in a cached non-empty list, makes this throw.
    if (iterator.hasNext()) {
      throw IteratorErrors.unexpected(iterator)
    }
  }

  override fun onConfigurationChanged(configuration: Configuration) {
    super.onConfigurationChanged(configuration)
    // Same build-once-and-check step as in onCreate, so it also runs when the list was never
    // cached.
    var listeners: Iterable<*>? = PackageSource.listeners
    if (listeners == null) {
      Holders.packages
      val list = ArrayList<Any?>()
      for (entry in ModuleRegistry.getPackages()) {
        entry.register()
        list.addAll(Collections.emptyList())
      }
      PackageSource.listeners = list
      listeners = list
    }
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
      throw IteratorErrors.unexpected(iterator)
    }
  }
}
