/*
 * Suspends until the user repository's fetchProfile returns, adding nothing else.
 */
package app.diary.ui2

suspend fun HomeViewModel.fetchProfileSuspend() {
    userRepository.fetchProfile()
}
