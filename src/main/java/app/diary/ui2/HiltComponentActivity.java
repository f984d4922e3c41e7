package app.diary.ui2;

import c.l_2;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Abstract base joining l_2 with Hilt's GeneratedComponentManagerHolder.
 */
public abstract class HiltComponentActivity extends l_2 implements GeneratedComponentManagerHolder {}
