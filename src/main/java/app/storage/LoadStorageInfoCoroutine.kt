/*
 * Loads storage usage and then purchase history from the user repository in sequence, writing each
 * result into the view model's shared state flow. The loading flag is set at the start and cleared
 * by the second request, whether it succeeds or fails, or by the catch block.
 */
package app.storage

import android.util.Log
import kotlinx.coroutines.flow.update

suspend fun StorageViewModel.loadStorageInfo() {
        try {
            mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }

            // 获取存储使用情况
            userRepository.getStorageUsage().fold(
                onSuccess = { response ->
                    val totalMB = ((response.total ?: 0.0) / (1024 * 1024)).toLong() // 字节转换为MB
                    val usedMB = ((response.usage ?: 0.0) / (1024 * 1024)).toLong()  // 字节转换为MB
                    val canBackup = response.success

                    mutableUiState.update {
                        // Both sizes arrive in bytes and are divided by 1,048,576 and truncated,
                        // so 5,767,168 bytes gives 5 MB; a null size counts as 0.
                        it.copy(totalMB = totalMB, usedMB = usedMB, canBackup = canBackup)
                    }
                },
                onFailure = { error ->
                    Log.e("StorageViewModel", "Failed to get storage info", error)
                    mutableUiState.update {
                        // isLoading stays true here; the payment history request below still runs
                        // and clears it.
                        it.copy(errorMessage = "获取存储信息失败: ${error.message}")
                    }
                }
            )

            // 获取购买记录
            userRepository.getPaymentHistory().fold(
                onSuccess = { orders ->
                    mutableUiState.update {
                        // A success here leaves any storage error message from the first request
                        // in place.
                        it.copy(isLoading = false, orderHistory = orders)
                    }
                },
                onFailure = { error ->
                    Log.e("StorageViewModel", "Failed to get payment history", error)
                    mutableUiState.update {
                        it.copy(isLoading = false, errorMessage = "获取购买记录失败: ${error.message}")
                    }
                }
            )

        } catch (e: Exception) {
            Log.e("StorageViewModel", "Exception in loadStorageInfo", e)
            // Resets the loading flag so the screen does not stay in its loading state after an
            // exception.
            mutableUiState.update {
                it.copy(isLoading = false, errorMessage = "加载失败: ${e.message}")
            }
        }
    }
