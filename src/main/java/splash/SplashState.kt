package splash

/**
 * Splash 状态: dataLoaded once the essential data is loaded, isVisible once the minimum show
 * time and the load have both finished.
 */
data class SplashState(
    val isVisible: Boolean = false,
    val dataLoaded: Boolean = false
)
