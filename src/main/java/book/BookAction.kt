// Declared from DiaryComposeContent's case 4, which nothing in the tree builds: only the form it calls.
package book

/** The book top bar's submit click (BookAction(viewModel, 6)); the view model's step it runs is not in the tree. */
class BookAction(@JvmField val viewModel: BookViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
