package app.solnodor.ui

import S.a6
import S.*
import V.q_2
import V.*
import com.lorvera.solnodor.data.repository.ImportLimitResult

/**
 * Written from its caller, the import-limit sheet: the label of its upgrade button, the picker's own
 * labels (ButtonTextContent): "购买存储包" when storage ran out, else "升级会员".
 */
class UpgradeButtonContent(val limitResult: ImportLimitResult) : Function3<Any, q_2, Int, Unit> {
    override fun invoke(scope: Any, composer: q_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val text = if (limitResult is ImportLimitResult.StorageSpaceExceeded) "购买存储包" else "升级会员"
            a6.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
