package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The view model is shared by nine slot lambdas. Ids 0–3, 5–7 and the default each render one
 * button wired to a remembered PageActionRunnable. Id 4 composes the dialog title with two nested
 * slots.
 */
public final class ScreenContentComposable implements Function2 {
    public final int $$id;
    public final BookCreateViewModel $viewModel;

    public ScreenContentComposable(BookCreateViewModel bookCreateViewModel, int i) {
        this.$$id = i;
        this.$viewModel = bookCreateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.V_2 empty = V.l_2.a;
        Unit unit = Unit.INSTANCE;
        BookCreateViewModel viewModel = this.$viewModel;
        // Each branch skips recomposition when nothing changed and the composer allows it.
        switch (this.$$id) {
            case 0: {
                V.q_2 composer = (V.q_2) obj;
                // Only the low two bits of the flags are tested. Flags 6 give 2 and may take the
                // skip path, while flags 7 give 3 and always compose.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(24856205);
                    boolean changed = composer.h(viewModel);
                    Object rememberedValue = composer.K();
                    // The action is rebuilt only when the view model instance changed or the slot
                    // still holds the `empty` marker. Otherwise the stored PageActionRunnable is
                    // reused, so the button keeps the same lambda across passes.
                    if (changed || rememberedValue == empty) {
                        // Each branch passes its own PageActionRunnable id: 13, 14, 15, 17, 19,
                        // 20, 21 or 26. The label comes separately from BookCreateComposables or
                        // PaymentComposables, so changing one does not change the other.
                        rememberedValue = new PageActionRunnable(viewModel, 13);
                        composer.e0(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.p(false);
                    S.a3.n(action, null, false, null, null, null, null, null, null, BookCreateComposables.confirmLabel, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                V.q_2 composer2 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    composer2.U(24878665);
                    boolean changed2 = composer2.h(viewModel);
                    Object rememberedValue2 = composer2.K();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new PageActionRunnable(viewModel, 14);
                        composer2.e0(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer2.p(false);
                    androidx.compose.foundation.layout.PaddingValues defaults = S.M_2.a;
                    // This button takes a color argument computed from a value read through the
                    // composer, unlike the plain n-style buttons in branches 0, 2, 5, 7 and the
                    // default.
                    S.a3.b(action2, null, false, null, S.M_2.a(((S.K0_2) composer2.k(S.M0_2.a)).w, 0L, composer2, 14), null, null,
                            null, null, BookCreateComposables.actionLabel, composer2, 805306368, 494);
                }
                return unit;
            }
            case 2: {
                V.q_2 composer3 = (V.q_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    composer3.U(24888853);
                    boolean changed3 = composer3.h(viewModel);
                    Object rememberedValue3 = composer3.K();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new PageActionRunnable(viewModel, 15);
                        composer3.e0(rememberedValue3);
                    }
                    Function0 action3 = (Function0) rememberedValue3;
                    composer3.p(false);
                    S.a3.n(action3, null, false, null, null, null, null, null, null, BookCreateComposables.okLabel, composer3, 805306368, 510);
                }
                return unit;
            }
            case 3: {
                V.q_2 composer4 = (V.q_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    composer4.U(724105896);
                    boolean changed4 = composer4.h(viewModel);
                    Object rememberedValue4 = composer4.K();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new PageActionRunnable(viewModel, 17);
                        composer4.e0(rememberedValue4);
                    }
                    Function0 action4 = (Function0) rememberedValue4;
                    composer4.p(false);
                    S.a3.j(action4, null, false, null, null, BookCreateComposables.dialogConfirmLabel, composer4, 196608, 30);
                }
                return unit;
            }
            case 4: {
                V.q_2 composer5 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    // Both nested slots receive the same viewModel. The first slot reuses case 3
                    // of this class, so edits there also change this dialog's confirm button.
                    S.F_2.b(BookCreateComposables.dialogTitle, null, d0.f_2.b(-1304482092, new ScreenContentComposable(viewModel, 3), composer5),
                            d0.f_2.b(2066543741, new TopAppBarContent(viewModel, 0), composer5), 0.0F, null, null, null, composer5, 3462, 242);
                }
                return unit;
            }
            case 5: {
                V.q_2 composer6 = (V.q_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer6.B()) {
                    composer6.O();
                } else {
                    composer6.U(25173416);
                    boolean changed6 = composer6.h(viewModel);
                    Object rememberedValue6 = composer6.K();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new PageActionRunnable(viewModel, 19);
                        composer6.e0(rememberedValue6);
                    }
                    Function0 action6 = (Function0) rememberedValue6;
                    composer6.p(false);
                    S.a3.n(action6, null, false, null, null, null, null, null, null, BookCreateComposables.closeLabel, composer6, 805306368, 510);
                }
                return unit;
            }
            case 6: {
                V.q_2 composer7 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                } else {
                    composer7.U(25322498);
                    boolean changed7 = composer7.h(viewModel);
                    Object rememberedValue7 = composer7.K();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new PageActionRunnable(viewModel, 20);
                        composer7.e0(rememberedValue7);
                    }
                    Function0 action7 = (Function0) rememberedValue7;
                    composer7.p(false);
                    S.a3.b(action7, null, false, H.e_2.a(8), null, null, null,
                            androidx.compose.foundation.layout.a_2.a(24, 0.0F, 2), null, BookCreateComposables.continueLabel, composer7, 817889280, 374);
                }
                return unit;
            }
            case 7: {
                V.q_2 composer8 = (V.q_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer8.B()) {
                    composer8.O();
                } else {
                    composer8.U(23752192);
                    boolean changed8 = composer8.h(viewModel);
                    Object rememberedValue8 = composer8.K();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new PageActionRunnable(viewModel, 21);
                        composer8.e0(rememberedValue8);
                    }
                    Function0 action8 = (Function0) rememberedValue8;
                    composer8.p(false);
                    S.a3.n(action8, null, false, null, null, null, null, null, null, BookCreateComposables.doneLabel, composer8, 805306368, 510);
                }
                return unit;
            }
            default: {
                V.q_2 composer9 = (V.q_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer9.B()) {
                    composer9.O();
                } else {
                    composer9.U(-2092299476);
                    boolean changed9 = composer9.h(viewModel);
                    Object rememberedValue9 = composer9.K();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new PageActionRunnable(viewModel, 26);
                        composer9.e0(rememberedValue9);
                    }
                    Function0 action9 = (Function0) rememberedValue9;
                    composer9.p(false);
                    // The default branch covers every id above 7, and it takes its label from
                    // PaymentComposables rather than BookCreateComposables.
                    S.a3.n(action9, null, false, null, null, null, null, null, null, PaymentComposables.retryLabel, composer9, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
