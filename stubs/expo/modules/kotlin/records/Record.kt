// Stand-in for Expo Modules' Record marker (expo-modules-core, not served by a reachable registry).
package expo.modules.kotlin.records

interface Record
