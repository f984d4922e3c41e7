// Declared from ContentLambda's kind 16 and AuthScreenLambda's kind 4 (MainActivity's content): they read no member.
package app.viewmodel

import androidx.lifecycle.ViewModel

/** The view model ContentLambda kind 16 obtains (as AccountViewModel) and AuthScreenLambda kind 4 hands to InitEffect. */
class AppViewModel : ViewModel()
