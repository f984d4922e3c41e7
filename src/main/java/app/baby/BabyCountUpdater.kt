/*
 * Callback taking a success flag: on true it reports index + 1 (index 2 gives 3) to
 * onCountChanged, and in every case it launches LoadBabiesCoroutine in scope.
 */
package app.baby

import S.g2_2
import S.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BabyCountUpdater(
    private val onCountChanged: (Int) -> Unit,
    private val index: Int,
    private val scope: CoroutineScope,
    private val refresher: g2_2
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) onCountChanged(index + 1)
        scope.launch(block = LoadBabiesCoroutine(refresher))
    }
}
