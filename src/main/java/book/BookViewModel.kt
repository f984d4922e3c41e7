package book

import androidx.lifecycle.ViewModel

/**
 * The view model of the book screen whose top bar DiaryComposeContent case 4 draws; nothing in the tree builds
 * that case or calls a member of it (its state is read through [BookUiState]), so it declares none.
 */
open class BookViewModel : ViewModel()
