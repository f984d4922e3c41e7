// Joins app.login.F0_2 (R8 name, in an app-looking package) to the served androidx.compose.foundation.ScrollState
// (foundation 1.7.6): the state A0_2.e (rememberScrollState) hands back.
package app.login

typealias F0_2 = androidx.compose.foundation.ScrollState
