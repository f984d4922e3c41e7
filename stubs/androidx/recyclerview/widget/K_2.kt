// Joins androidx.recyclerview.widget.K_2 to the served class androidx.recyclerview.widget.RecyclerView.LayoutManager
// (recyclerview 1.3.2): t(index) = getChildAt(index), as ViewBoundsCheck's callbacks read a child.
package androidx.recyclerview.widget

import android.view.View

typealias K_2 = RecyclerView.LayoutManager

/** getChildAt(index) */
fun RecyclerView.LayoutManager.t(index: Int): View? = getChildAt(index)
