/*
 * A stateless DialogState for a successful outcome. Any two instances are equal, hashCode returns
 * a matching fixed constant, and toString returns a fixed message.
 */
package app.diary.ui;

public final class SuccessResult extends DialogState {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SuccessResult)) {
                return false;
            }
            ((SuccessResult) obj).getClass();
            return true;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1221691863;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(message=支付成功！)";
    }
}
