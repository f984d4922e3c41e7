/*
 * Asks the repository to generate a baby's audio, sending the baby row's serverId when it has one
 * and the local id otherwise, then ends loading with a please-refresh notice or the failure's
 * message.
 */
package app.audio

suspend fun BabyAudioPlayerViewModel.generateBabyAudioCoroutine(babyId: Long, prompt: String) {
    val entity = babyDao.getById(babyId)
    val serverBabyId = entity?.serverId ?: babyId
    val result = audioRepository.generateBabyAudio(serverBabyId, prompt)
    result.fold(
        onSuccess = { response ->
            uiState.value = uiState.value.copy(
                isLoading = false,
                error = "AI 正在全力为您制作成长日记音频，请稍后刷新列表查看"
            )
        },
        onFailure = { e ->
            uiState.value = uiState.value.copy(
                isLoading = false,
                error = e.localizedMessage ?: "触发生成失败"
            )
        }
    )
}
