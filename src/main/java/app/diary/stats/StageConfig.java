/*
 * An immutable value holding a stage name with month bounds and a day count. Equality, hashing and
 * the text form all cover the same four fields, so two configs with equal fields act as the same
 * key in hash collections.
 */
package app.diary.stats;

public final class StageConfig {
    public final String name;
    public final int minMonths;
    public final int maxMonths;
    public final int minDays;

    public StageConfig(String str, int i, int i2, int i3) {
        this.name = str;
        this.minMonths = i;
        this.maxMonths = i2;
        this.minDays = i3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageConfig)) {
            return false;
        }
        StageConfig stageConfig = (StageConfig) obj;
        // name is compared with equals while the three ints use ==, so name must be non-null here,
        // as it also must be for hashCode.
        return this.name.equals(stageConfig.name) && this.minMonths == stageConfig.minMonths && this.maxMonths == stageConfig.maxMonths && this.minDays == stageConfig.minDays;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds name, minMonths and maxMonths through t.i_2.a, with 31 passed at each
        // step, and then adds the hash of minDays.
        return Integer.hashCode(this.minDays) + t.i_2.a(this.maxMonths, t.i_2.a(this.minMonths, this.name.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("StageConfig(name=");
        sb.append(this.name);
        sb.append(", minMonths=");
        sb.append(this.minMonths);
        sb.append(", maxMonths=");
        sb.append(this.maxMonths);
        sb.append(", minDays=");
        return B.a_2.m(sb, this.minDays, ")");
    }
}
