// Joins androidx.compose.foundation.text.KeyboardActionScope (foundation 1.7.6) under the invented name
// app.geometry.OffsetUtils: the receiver a keyboard action (onDone/onNext) of app/recorder/DispatchLambda is handed.
package app.geometry

typealias OffsetUtils = androidx.compose.foundation.text.KeyboardActionScope
