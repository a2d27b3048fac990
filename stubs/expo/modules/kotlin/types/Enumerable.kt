// Stand-in for Expo Modules' Enumerable marker: an enum whose constructor value goes to JS.
package expo.modules.kotlin.types

interface Enumerable
