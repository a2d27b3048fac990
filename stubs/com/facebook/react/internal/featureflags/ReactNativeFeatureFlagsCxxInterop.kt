// Stand-in for React Native's native feature-flag bridge (not served by a reachable registry): it
// keeps the provider that override was given.
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlagsCxxInterop {
    @Volatile var provider: Any? = null
        private set

    @JvmStatic
    fun override(provider: Any) {
        this.provider = provider
    }
}
