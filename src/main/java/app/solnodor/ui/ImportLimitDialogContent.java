/*
 * Composable content that remembers a click action for the import-limit dialog and passes it to
 * a3.n, together with a body built from the stored message text. The action is an
 * ImportLimitAction of kind 0 and is rebuilt only when the view model, the limit result or the
 * navigation controller changes.
 */
package app.solnodor.ui;

import S.a3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.lorvera.solnodor.data.repository.ImportLimitResult;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportLimitDialogContent implements Function2<Composer, Integer, Unit> {
    public final PhotoImportViewModel viewModel;
    public final ImportLimitResult limitResult;
    public final NavHostController callbacks;
    public final String message;

    public ImportLimitDialogContent(
            PhotoImportViewModel viewModel,
            ImportLimitResult limitResult,
            NavHostController callbacks,
            String message) {
        this.viewModel = viewModel;
        this.limitResult = limitResult;
        this.callbacks = callbacks;
        this.message = message;
    }

    @Override
    public final Unit invoke(Composer ___c, Integer $changed) {
        Composer it = ___c;
        int $changed2 = $changed;
        if (($changed2 & 0x3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // The replace group with its fixed key scopes the remembered action to this call site.
            it.startReplaceGroup(1405859064);
            // Uses | rather than || so all three change checks run on every pass, keeping the
            // composer's recorded slots in the same order.
            boolean invalid$iv = (it.changedInstance(viewModel)) | (it.changed(limitResult)) | (it.changedInstance(callbacks));
            Object value$iv = it.rememberedValue();
            // A new action is also created when the remembered slot equals V.l_2.a.
            if (invalid$iv || value$iv == V.l_2.a) {
                value$iv = (Function0<Unit>) new ImportLimitAction(viewModel, limitResult, callbacks, 0);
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
                d0.f_2.b(1582428627, new MessageContent(message, 0), it),
                it,
                805306368,
                510
            );
        }
        return Unit.INSTANCE;
    }
}
