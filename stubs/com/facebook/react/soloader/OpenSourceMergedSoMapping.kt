// Stand-in for React Native's merged-library mapping (not served by a reachable registry): names
// map to themselves.
package com.facebook.react.soloader

import com.facebook.soloader.SoLoader

object OpenSourceMergedSoMapping : SoLoader.SoMapping {
    override fun mapLibName(name: String): String = name
}
