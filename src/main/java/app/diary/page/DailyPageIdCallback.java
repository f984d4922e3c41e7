/*
 * A no-argument callback that sends the captured page's id and a step to a two-argument callback.
 * Variant 0 sends -1, and any other variant sends +1.
 */
package app.diary.page;

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DailyPageIdCallback implements Function0 {
    public final int variant;
    public final Function2 callback;
    public final DailyPageDetailDto page$inlined;


    public DailyPageIdCallback(Function2 callback,
                               DailyPageDetailDto page,
                               int variant) {
        this.variant = variant;
        this.callback = callback;
        this.page$inlined = page;
    }


    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The id is read from the DTO at each invocation, not when the callback is built.
                String id = this.page$inlined.getId();
                // For example, variant 0 on a page whose id is "p1" calls callback("p1", -1), with
                // the step boxed as an Integer.
                Integer step = -1;
                this.callback.invoke(id, step);
                return Unit.INSTANCE;
            }
            default: {
                String id = this.page$inlined.getId();
                // Every non-zero variant lands here, so 1, 2 and -5 all produce callback(id, 1).
                Integer step = 1;
                this.callback.invoke(id, step);
                return Unit.INSTANCE;
            }
        }
    }
}
