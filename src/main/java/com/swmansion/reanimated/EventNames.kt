/*
 * Renames "top"-prefixed event names to "on" form: topScroll becomes onScroll; others pass
 * unchanged.
 */
package com.swmansion.reanimated

fun resolveCustomEventName(eventName: String): String = if (eventName.startsWith("top")) "on${eventName.substring(3)}" else eventName
