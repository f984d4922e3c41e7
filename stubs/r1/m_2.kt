// Joins r1.m_2 to the served interface androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
// (core-splashscreen); its one method shouldKeepOnScreen was R8-named c. Callers: app/mediaviewer/CallbackHost.kt
// (keeps the splash while MainActivity's pendingFlag is false) and app/splash/SplashScreenHelper.kt, a copy of the
// library's SplashScreen impl that installs it.
package r1

typealias m_2 = androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
