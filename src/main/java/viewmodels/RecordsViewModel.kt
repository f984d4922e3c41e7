// Declared from ContentLambda's kind 16 (MainActivity's content): it reads no member.
package viewmodels

import androidx.lifecycle.ViewModel

/** The view model ContentLambda kind 16 obtains beside the others; nothing reads from it. */
class RecordsViewModel : ViewModel()
