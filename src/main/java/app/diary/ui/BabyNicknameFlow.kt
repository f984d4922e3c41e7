/*
 * Acts as a suspend lambda that turns a baby id into a flow and forwards everything that flow
 * emits to the collector. The kind fixed at construction picks the branch and also decides which
 * ViewModel type the constructor argument must be. Kind 1 reads from PrintCartViewModel2 and every
 * other non-zero kind reads from PrintBookViewModel, but both apply the same name rules.
 */
package app.diary.ui

import androidx.lifecycle.ViewModel
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

// kind 0 emits the books of the given baby; the other kinds emit the display name,
// falling back to the baby's name followed by "妈妈" when no nickname is set
class BabyNicknameFlow(
    private val viewModel: ViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a Number or this cast throws; it is widened to Long before
                // use.
                val babyId = (value as Number).toLong()
                val source = flow(PrintableBooksByBabyFlow(babyId, viewModel as PrintCartViewModel2))
                collector.emitAll(source)
            }
            1 -> {
                val cartViewModel = viewModel as PrintCartViewModel2
                val babyId = (value as Number).toLong()
                // Ids of zero or below skip the repository and yield the profile nickname, or an
                // empty string when that is null.
                val source: Flow<String> = if (babyId <= 0L) {
                    flowOf(cartViewModel.userProfile.nickname ?: "")
                } else {
                    val baby: BabyEntity? = cartViewModel.babyRepository.getBabyById(babyId)
                    val baseName = baby?.name ?: ""
                    val nickname = cartViewModel.userProfile.nickname
                    // A set nickname wins even when the baby exists; with nickname null and baby
                    // name "Mia" the result is "Mia妈妈", and a missing baby gives "".
                    when {
                        nickname != null -> flowOf(nickname)
                        baseName.length > 0 -> flowOf(baseName + "妈妈")
                        else -> flowOf("")
                    }
                }
                collector.emitAll(source)
            }
            else -> {
                val bookViewModel = viewModel as PrintBookViewModel
                val babyId = (value as Number).toLong()
                val source: Flow<String> = if (babyId <= 0L) {
                    flowOf(bookViewModel.userProfile.nickname ?: "")
                } else {
                    val baby: BabyEntity? = bookViewModel.babyRepository.getBabyById(babyId)
                    val baseName = baby?.name ?: ""
                    val nickname = bookViewModel.userProfile.nickname
                    when {
                        nickname != null -> flowOf(nickname)
                        baseName.length > 0 -> flowOf(baseName + "妈妈")
                        else -> flowOf("")
                    }
                }
                collector.emitAll(source)
            }
        }
    }
}
