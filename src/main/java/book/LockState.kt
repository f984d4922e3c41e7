package book

/**
 * A printable book's edit lock as its order/payment rows read it: HARD_LOCKED greys the option out. The book
 * screen's lock rule (app/solnodor/ui/ScreenLambda.kt) also names SOFT_LOCKED, a month after ordering.
 */
enum class LockState {
    HARD_LOCKED,
    SOFT_LOCKED,
}
