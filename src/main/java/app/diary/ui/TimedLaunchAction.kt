/*
 * Launches loadLogisticInfo(delayMillis) in the view model's scope, which is cancelled once the
 * view model is cleared.
 */
package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun timedLaunchAction(owner: OrderViewModel, delayMillis: Long) {
    owner.viewModelScope.launch { owner.loadLogisticInfo(delayMillis) }
}
