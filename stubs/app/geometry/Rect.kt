// Joins app.geometry.Rect to the served class androidx.compose.ui.geometry.Rect (compose-ui-geometry 1.7.6):
// Rect(left, top, right, bottom), left/top/bottom are its own members. Caller: app/ui/MultiActionLambda.kt kind 0
// (the cursor rect, all zero before layout).
package app.geometry

typealias Rect = androidx.compose.ui.geometry.Rect
