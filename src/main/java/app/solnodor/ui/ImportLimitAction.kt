package app.solnodor.ui

import androidx.navigation.NavHostController
import com.lorvera.solnodor.data.repository.ImportLimitResult

/**
 * Written from its callers, the import-limit dialog and sheet: variant 0 (the dialog's button) closes
 * the message; variant 1 (the sheet's upgrade button) closes it and opens what lifts the limit, as
 * NavigateAction does for the picker's buttons: the storage page when storage ran out, else the VIP page.
 */
class ImportLimitAction(
    @JvmField val viewModel: PhotoImportViewModel,
    @JvmField val limitResult: ImportLimitResult,
    @JvmField val navController: NavHostController,
    @JvmField val variant: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearMessage()
        if (variant == 1) {
            navController.navigate(if (limitResult is ImportLimitResult.StorageSpaceExceeded) "storage" else "vip_upgrade")
        }
    }
}
