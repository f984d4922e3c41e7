// Joins app.activity.ResultRegistry to the served class androidx.activity.result.ActivityResultRegistry (activity
// 1.9.3): register(key, contract, callback) is its own member. Caller: app/ui/MultiActionLambda.kt kind 4, a copy of
// activity-compose's rememberLauncherForActivityResult effect.
package app.activity

typealias ResultRegistry = androidx.activity.result.ActivityResultRegistry
