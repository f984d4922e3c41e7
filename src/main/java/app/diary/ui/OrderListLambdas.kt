package app.diary.ui

import androidx.compose.runtime.Composable

/**
 * The print dashboard's top-bar lambdas, written from their one user app.diary.ui.OrderListContent: the
 * title is the dashboard's title lambda, OrderPageContent 22 (宝宝成长书).
 */
object OrderListLambdas {
    @JvmField
    val title: @Composable () -> Unit = { OrderPageContent.BabyGrowthBook() }
}
