package app.avatar

/**
 * The baby profile's delete (BabyRefreshAction kind 1), written from its call: the edited baby is
 * deleted through BabyRepository.deleteBaby (the local row, then the server's deletion record), then
 * [onDone] runs.
 */
class DeleteBabyJob(
    private val viewModel: BabySettingsViewModel,
    private val babyId: Long,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.babyRepository.getBabyById(babyId)?.let { viewModel.babyRepository.deleteBaby(it) }
        onDone()
    }
}
