// Joins kotlin.time.DurationUnit (kotlin-stdlib) under the name app.time.TimeScale (app/audio/AudioPlayerScreensKt.kt).
package app.time

typealias TimeScale = kotlin.time.DurationUnit
