package home

import androidx.activity.ComponentActivity

/**
 * An activity of the Hilt graph that injects nothing (ActivityCImpl.injectSearchTestActivity is
 * empty); written from that caller alone. The manifest lists it, not exported and without a launcher.
 */
class SearchTestActivity : ComponentActivity()
