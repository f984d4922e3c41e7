package app.diary.stats;

/**
 * Captures the arguments for one E2.a_2.x call and replays them on every invoke.
 */
public final class StatsUpdateCallback implements kotlin.jvm.functions.Function2 {
    public final String $anchor;
    public final h0.q_2 $anchorRef;
    public final t0.f_2 $icon;
    public final int $iconResId;
    public final int $label;
    public final long $value;

    public StatsUpdateCallback(int label, int iconResId, long value, h0.q_2 anchorRef, String anchor, t0.f_2 icon) {
        this.$icon = icon;
        this.$label = label;
        this.$iconResId = iconResId;
        this.$value = value;
        this.$anchorRef = anchorRef;
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        V.q_2 composer = (V.q_2) arg1;
        ((Number) arg2).intValue();
        // The value built from $iconResId with bit 0 set is passed in as changed.
        int changed = V.d_2.S(this.$iconResId | 1);
        E2.a_2.x(this.$label, changed, this.$value, composer, this.$anchorRef, this.$anchor, this.$icon);
        return kotlin.Unit.INSTANCE;
    }
}
