/*
 * Composable content that remembers an ImportLimitAction of kind 1 for the import-limit sheet and
 * passes it to a3.n, with a body that wraps UpgradeButtonContent for limitResult. The action is
 * rebuilt only when the view model, the limit result or the navigation controller changes, so
 * other recompositions reuse the same instance.
 */
package app.solnodor.ui;

import S.a3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.lorvera.solnodor.data.repository.ImportLimitResult;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportLimitSheetContent implements Function2<Composer, Integer, Unit> {
    public final PhotoImportViewModel viewModel;
    public final ImportLimitResult limitResult;
    public final NavHostController callbacks;

    public ImportLimitSheetContent(PhotoImportViewModel viewModel, ImportLimitResult limitResult, NavHostController callbacks) {
        this.viewModel = viewModel;
        this.limitResult = limitResult;
        this.callbacks = callbacks;
    }

    @Override
    public final Unit invoke(Composer ___c, Integer $changed) {
        Composer it = ___c;
        int $changed2 = $changed;
        // Skips the body when the low two bits of $changed equal 2 and the composer is skipping.
        if (($changed2 & 0x3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            it.startReplaceGroup(1405911701);
            // The non-short-circuit | keeps all three change checks running on each pass, so the
            // composer's slots stay aligned.
            boolean invalid$iv = (it.changedInstance(viewModel)) | (it.changed(limitResult)) | (it.changedInstance(callbacks));
            Object value$iv = it.rememberedValue();
            // Also builds the action when the remembered slot equals V.l_2.a.
            if (invalid$iv || value$iv == V.l_2.a) {
                value$iv = (Function0<Unit>) new ImportLimitAction(viewModel, limitResult, callbacks, 1);
                it.updateRememberedValue(value$iv);
            }
            it.endReplaceGroup();

            a3.n(
                (Function0<Unit>) value$iv,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                d0.f_2.b(-1494259052, new UpgradeButtonContent(limitResult), it),
                it,
                805306368,
                510
            );
        }
        return Unit.INSTANCE;
    }
}
