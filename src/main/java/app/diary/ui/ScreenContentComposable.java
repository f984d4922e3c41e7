/*
 * Composable lambdas for the book creation screens, each bound to one BookCreateViewModel and
 * selected by $$id. Most branches remember a PageActionRunnable built from the view model with a
 * branch-specific code. They pass it, with a label from BookCreateComposables or
 * PaymentComposables, to a helper from S.a3. Branch 4 instead builds a dialog through S.F_2.b from
 * two nested lambdas, one of them this class with id 3. A remembered action is rebuilt only when
 * the view model instance changes, so recompositions reuse the same Function0.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentComposable implements Function2 {
    public final int $$id;
    public final BookCreateViewModel $viewModel;

    /**
     * The int is the branch selector; 0 to 7 have their own branches, and every other value shows
     * the retry action.
     */
    public ScreenContentComposable(BookCreateViewModel bookCreateViewModel, int i) {
        this.$$id = i;
        this.$viewModel = bookCreateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once and compared by identity with rememberedValue in each branch; a match triggers
        // building a new action.
        Object empty = V.l_2.a;
        Unit unit = Unit.INSTANCE;
        BookCreateViewModel viewModel = this.$viewModel;
        // Each branch skips recomposition when nothing changed and the composer allows it.
        switch (this.$$id) {
            case 0: {
                Composer composer = (Composer) obj;
                // Worked example: a changed argument of 6 gives 6 & 3 = 2, so the group is skipped
                // if the composer is skipping; 1 or 3 gives a value other than 2, so the button is
                // composed again.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group key is unique to this branch, and endReplaceGroup must close the
                    // group before the button call so the remembered action stays in its own slot.
                    composer.startReplaceGroup(24856205);
                    // changedInstance compares the view model by identity with the previous
                    // composition; a new instance or a matching empty value creates
                    // PageActionRunnable code 13 and stores it.
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Storing the action lets later compositions reuse the same instance, so
                        // the button gets an equal argument while the view model stays the same.
                        rememberedValue = new PageActionRunnable(viewModel, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    S.a3.n(action, null, false, null, null, null, null, null, null, BookCreateComposables.confirmLabel, composer, 805306368, 510);
                }
                // Unit is returned whether the branch composed or skipped.
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same remember pattern as branch 0, with action code 14 and the action label.
                    composer2.startReplaceGroup(24878665);
                    boolean changed2 = composer2.changedInstance(viewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new PageActionRunnable(viewModel, 14);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    androidx.compose.foundation.layout.PaddingValues defaults = S.M_2.a;
                    // The colors argument is computed on every composition from the ColorScheme
                    // obtained through composer2.consume, outside the remembered group, so it is
                    // not cached with the action.
                    S.a3.b(action2, null, false, null, S.M_2.a(S.K0_2Kt.getW((androidx.compose.material3.ColorScheme) composer2.consume(S.M0_2.a)), 0L, composer2, 14), null, null,
                            null, null, BookCreateComposables.actionLabel, composer2, 805306368, 494);
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Action code 15 with the ok label; otherwise identical to branch 0.
                    composer3.startReplaceGroup(24888853);
                    boolean changed3 = composer3.changedInstance(viewModel);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new PageActionRunnable(viewModel, 15);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 action3 = (Function0) rememberedValue3;
                    composer3.endReplaceGroup();
                    S.a3.n(action3, null, false, null, null, null, null, null, null, BookCreateComposables.okLabel, composer3, 805306368, 510);
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Branch 3 also serves as the nested lambda built in branch 4; it remembers
                    // code 17 and calls S.a3.j with the dialog confirm label.
                    composer4.startReplaceGroup(724105896);
                    boolean changed4 = composer4.changedInstance(viewModel);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new PageActionRunnable(viewModel, 17);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 action4 = (Function0) rememberedValue4;
                    composer4.endReplaceGroup();
                    S.a3.j(action4, null, false, null, null, BookCreateComposables.dialogConfirmLabel, composer4, 196608, 30);
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // No remember here: each composition creates a new ScreenContentComposable
                    // with id 3 and a TopAppBarContent with id 0. Both are passed through d0.f_2.b
                    // with fixed integer keys and handed, with the dialog title, to S.F_2.b.
                    S.F_2.b(BookCreateComposables.dialogTitle, null, d0.f_2.b(-1304482092, new ScreenContentComposable(viewModel, 3), composer5),
                            d0.f_2.b(2066543741, new TopAppBarContent(viewModel, 0), composer5), 0.0F, null, null, null, composer5, 3462, 242);
                }
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Action code 19 with the close label.
                    composer6.startReplaceGroup(25173416);
                    boolean changed6 = composer6.changedInstance(viewModel);
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new PageActionRunnable(viewModel, 19);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    Function0 action6 = (Function0) rememberedValue6;
                    composer6.endReplaceGroup();
                    S.a3.n(action6, null, false, null, null, null, null, null, null, BookCreateComposables.closeLabel, composer6, 805306368, 510);
                }
                return unit;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Action code 20 with the continue label. This button call also passes
                    // H.e_2.a(8) and the result of androidx.compose.foundation.layout.a_2.a(24,
                    // 0.0F, 2), which branch 1 leaves out.
                    composer7.startReplaceGroup(25322498);
                    boolean changed7 = composer7.changedInstance(viewModel);
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new PageActionRunnable(viewModel, 20);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    Function0 action7 = (Function0) rememberedValue7;
                    composer7.endReplaceGroup();
                    S.a3.b(action7, null, false, H.e_2.a(8), null, null, null,
                            androidx.compose.foundation.layout.a_2.a(24, 0.0F, 2), null, BookCreateComposables.continueLabel, composer7, 817889280, 374);
                }
                return unit;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Action code 21 with the done label.
                    composer8.startReplaceGroup(23752192);
                    boolean changed8 = composer8.changedInstance(viewModel);
                    Object rememberedValue8 = composer8.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new PageActionRunnable(viewModel, 21);
                        composer8.updateRememberedValue(rememberedValue8);
                    }
                    Function0 action8 = (Function0) rememberedValue8;
                    composer8.endReplaceGroup();
                    S.a3.n(action8, null, false, null, null, null, null, null, null, BookCreateComposables.doneLabel, composer8, 805306368, 510);
                }
                return unit;
            }
            default: {
                Composer composer9 = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Fallback for any id not matched above: action code 26, paired with the retry
                    // label from PaymentComposables.
                    composer9.startReplaceGroup(-2092299476);
                    boolean changed9 = composer9.changedInstance(viewModel);
                    Object rememberedValue9 = composer9.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new PageActionRunnable(viewModel, 26);
                        composer9.updateRememberedValue(rememberedValue9);
                    }
                    Function0 action9 = (Function0) rememberedValue9;
                    composer9.endReplaceGroup();
                    // Both the code 26 and retryLabel are fixed; only the view model varies
                    // between instances.
                    S.a3.n(action9, null, false, null, null, null, null, null, null, PaymentComposables.retryLabel, composer9, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
