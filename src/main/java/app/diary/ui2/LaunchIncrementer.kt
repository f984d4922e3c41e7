/*
 * Asks the user repository to increment the launch count, with no handling of the result.
 */
package app.diary.ui2

class LaunchIncrementer(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.userRepository.launchInc()
    }
}
