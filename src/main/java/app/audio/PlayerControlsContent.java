/*
 * Composable content for five player buttons, with kind choosing which one. Each branch either
 * skips when Compose reports nothing to redo, or remembers an AudioPlayerAction bound to the view
 * model with a code from 12 to 16. It then hands that action and a PlayerStyles token to a3.n or
 * a3.b. The remembered action is rebuilt only when the view-model instance changes or the
 * remembered slot holds V.l_2.a, so recompositions otherwise reuse one handler.
 */
package app.audio;

import S.a3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PlayerControlsContent implements Function2 {
    /**
     * Selects the branch: 0 uses tokenQ, 1 uses tokenI, 2 uses tokenJ, 3 uses tokenK, and any
     * other value uses tokenO.
     */
    public final int kind;

    public PlayerControlsContent(BabyAudioPlayerViewModel viewModel, int kind) {
        this.kind = kind;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {

                Composer _composer = (Composer) obj;
                // obj2 carries the change flags. When their low two bits equal 2 and the composer
                // is skipping, the whole group is skipped and no action is created or remembered.
                if ((((Number) obj2).intValue() & 3) == 2 && _composer.getSkipping()) {
                    _composer.skipToGroupEnd();
                } else {
                    // Each branch opens its own group key, so its remembered action sits in a slot
                    // apart from those of the other branches.
                    _composer.startReplaceGroup(-1000053640);
                    BabyAudioPlayerViewModel velo2 = this$0;
                    // changedInstance compares by identity, so a different view-model object
                    // forces a fresh action rather than one still bound to the old instance.
                    boolean flag1 = _composer.changedInstance(velo2);
                    Object p_1 = _composer.rememberedValue();
                    if (flag1 || p_1 == V.l_2.a) {
                        int i3 = 12;
                        // Code 12 sets this action apart from the ones the other branches build
                        // with codes 13 through 16.
                        p_1 = new AudioPlayerAction(velo2, i3);
                        _composer.updateRememberedValue(p_1);
                    }
                    Function0 p_2 = (Function0) p_1;
                    // Closes the group opened above. Start and end calls must pair, or the
                    // composer's slot table falls out of step.
                    _composer.endReplaceGroup();
                    // tokenQ wraps DialogButtons.cancelButtonAlt and is passed to a3.n together
                    // with the remembered action.
                    a3.n(p_2, null, false, null, null, null, null, null, null, PlayerStyles.tokenQ, _composer,
                            805306368, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            case 1: {

                Composer _composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && _composer.getSkipping()) {
                    _composer.skipToGroupEnd();
                } else {
                    _composer.startReplaceGroup(508799028);
                    BabyAudioPlayerViewModel velo2 = this$0;
                    boolean flag1 = _composer.changedInstance(velo2);
                    Object p_1 = _composer.rememberedValue();
                    if (flag1 || p_1 == V.l_2.a) {
                        int i3 = 13;
                        p_1 = new AudioPlayerAction(velo2, i3);
                        _composer.updateRememberedValue(p_1);
                    }
                    Function0 p_2 = (Function0) p_1;
                    _composer.endReplaceGroup();
                    a3.n(p_2, null, false, null, null, null, null, null, null, PlayerStyles.tokenI, _composer,
                            805306368, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            case 2: {

                Composer _composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && _composer.getSkipping()) {
                    _composer.skipToGroupEnd();
                } else {
                    _composer.startReplaceGroup(-1000408926);
                    BabyAudioPlayerViewModel velo2 = this$0;
                    boolean flag1 = _composer.changedInstance(velo2);
                    Object p_1 = _composer.rememberedValue();
                    if (flag1 || p_1 == V.l_2.a) {
                        int i3 = 14;
                        p_1 = new AudioPlayerAction(velo2, i3);
                        _composer.updateRememberedValue(p_1);
                    }
                    Function0 p_2 = (Function0) p_1;
                    _composer.endReplaceGroup();
                    // Unlike the other branches, this one calls a3.b, also passes H.e_2.a(12), and
                    // ends with 0x1f6 instead of 0x1fe.
                    a3.b(p_2, null, false, H.e_2.a(12), null, null, null, null, null, PlayerStyles.tokenJ, _composer,
                            805306368, 0x1f6);
                }
                return Unit.INSTANCE;
            }
            case 3: {

                Composer _composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && _composer.getSkipping()) {
                    _composer.skipToGroupEnd();
                } else {
                    _composer.startReplaceGroup(-1000395068);
                    BabyAudioPlayerViewModel velo2 = this$0;
                    boolean flag1 = _composer.changedInstance(velo2);
                    Object p_1 = _composer.rememberedValue();
                    if (flag1 || p_1 == V.l_2.a) {
                        int i3 = 15;
                        p_1 = new AudioPlayerAction(velo2, i3);
                        _composer.updateRememberedValue(p_1);
                    }
                    Function0 p_2 = (Function0) p_1;
                    _composer.endReplaceGroup();
                    a3.n(p_2, null, false, null, null, null, null, null, null, PlayerStyles.tokenK, _composer,
                            805306368, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0 to 3, negatives included, lands here with code 16 and tokenO,
                // which wraps DialogButtons.cancelButtonSized.
                Composer _composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && _composer.getSkipping()) {
                    _composer.skipToGroupEnd();
                } else {
                    _composer.startReplaceGroup(-1000112778);
                    BabyAudioPlayerViewModel velo2 = this$0;
                    boolean flag1 = _composer.changedInstance(velo2);
                    Object p_1 = _composer.rememberedValue();
                    if (flag1 || p_1 == V.l_2.a) {
                        int i3 = 16;
                        p_1 = new AudioPlayerAction(velo2, i3);
                        _composer.updateRememberedValue(p_1);
                    }
                    Function0 p_2 = (Function0) p_1;
                    _composer.endReplaceGroup();
                    a3.n(p_2, null, false, null, null, null, null, null, null, PlayerStyles.tokenO, _composer,
                            805306368, 0x1fe);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The view model captured at construction; every branch binds its action to this instance.
     */
    public final BabyAudioPlayerViewModel this$0;
}
