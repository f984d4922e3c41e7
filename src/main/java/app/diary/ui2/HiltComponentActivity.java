/*
 * Abstract ComponentActivity that leaves the Hilt GeneratedComponentManagerHolder members for
 * subclasses to implement.
 */
package app.diary.ui2;

import androidx.activity.ComponentActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {}
