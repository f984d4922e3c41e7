// Joins m3.b0_2 to the served class com.google.common.collect.ImmutableList.Builder (guava 33.3.1-android); `a` is
// its add(E), R8-named. Caller: app/mediaviewer/CallbackHost.kt, the media3 Consumer<CuesWithTiming> that
// SubtitleParser.parse(data, outputOptions) builds from `cuesWithTimingList::add`. Used raw, so the alias is
// non-generic.
package m3

import com.google.common.collect.ImmutableList

typealias b0_2 = ImmutableList.Builder<Any>

/** add(element) */
fun ImmutableList.Builder<Any>.a(element: Any): ImmutableList.Builder<Any> = add(element)
