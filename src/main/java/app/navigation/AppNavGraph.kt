/*
 * Hands the builder a fixed sequence of route templates. For each route, invoke passes the
 * builder, the template string, a list of named arguments or null, a content object wrapped by
 * d0.a_2, and an integer to E2.b_2.l. Content objects come from a few classes that are told apart
 * by a trailing index. Each one carries only the constructor values it needs, so most constructor
 * parameters are simply forwarded. These templates must match the strings built by EditorRoute,
 * DailyTextPageEditorRoute and the "main" navigation in BookCompletionCollector.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import M1.F_2
import android.content.Context
import app.recorder.ActionRunner
import app.navigation.NavActionLambda as ShowFileMissingError
import com.lorvera.solnodor.data.repository.UserSessionManager

/**
 * showTutorial, sessionManager, onSignOut, requireAuth, onLaunch and mainContent reach only the
 * "main" route, and context reaches only the two daily page editor routes. dependencies and
 * navController are shared by most routes.
 */
class AppNavGraph(
    private val navController: F_2,
    private val dependencies: ActionRunner,
    private val showTutorial: Boolean,
    private val sessionManager: UserSessionManager,
    private val onSignOut: () -> Unit,
    private val requireAuth: Boolean,
    private val onLaunch: () -> Unit,
    private val mainContent: (Any?) -> Unit,
    private val context: Context
) : (NavGraphBuilder) -> Unit {
    /**
     * Every call below follows one pairing: routes without arguments pass null and 254, and routes
     * with arguments pass their list and 252.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // NavGraphScreens takes only navController. Its indices 0 to 5 each appear once in this
        // graph, and login uses 2.
        E2.b_2.l(builder, "login", null, d0.a_2(901139374, NavGraphScreens(navController, 2), true), 254)
        
        // Each name passed to M1.f_2.e spells a {placeholder} in the template, as url and title do
        // here. Renaming only one side leaves that placeholder without its argument entry.
        val policyArguments = listOf(
            M1.f_2.e("url", kotlinx.coroutines.debug.internal.a_2(18)),  // Url
            M1.f_2.e("title", kotlinx.coroutines.debug.internal.a_2(10)) // Title
        )
        // ComposableRouteLambda takes only dependencies. Its indices 0 to 6 each appear once here,
        // and the policy page uses 2.
        E2.b_2.l(builder, "policy?url={url}&title={title}", policyArguments, d0.a_2(1595388453, ComposableRouteLambda(dependencies, 2), true), 252)

        E2.b_2.l(builder, "onboarding", null, d0.a_2(-1866648282, NavGraphScreens(navController, 5), true), 254)
        // main is the only route given the session values and the launch and content callbacks.
        // BookCompletionCollector navigates to this exact route string and then sets
        // switch_to_print_tab on the current back-stack entry.
        E2.b_2.l(builder, "main", null, d0.a_2(-1033717721, SessionScreenLambda(showTutorial, sessionManager, onSignOut, requireAuth, navController, onLaunch, mainContent), true), 254)
        E2.b_2.l(builder, "backup", null, d0.a_2(-200787160, ComposableRouteLambda(dependencies, 5), true), 254)
        // RouteContent indices 0 to 21 each appear once in this graph, so each index maps to
        // exactly one route. settings uses 21.
        E2.b_2.l(builder, "settings", null, d0.a_2(632143401, RouteContent(dependencies, navController, 21), true), 254)
        E2.b_2.l(builder, "bulk_date_edit", null, d0.a_2(1465073962, ComposableRouteLambda(dependencies, 6), true), 254)
        E2.b_2.l(builder, "account", null, d0.a_2(-1996962773, RouteContent(dependencies, navController, 0), true), 254)
        E2.b_2.l(builder, "about", null, d0.a_2(-1164032212, RouteContent(dependencies, navController, 1), true), 254)
        E2.b_2.l(builder, "baby_list", null, d0.a_2(-331101651, RouteContent(dependencies, navController, 2), true), 254)
        
        // Baby settings route
        val babySettingsArguments = listOf(
            M1.f_2.e("babyId", kotlinx.coroutines.debug.internal.a_2(22))
        )
        // A query placeholder like ?babyId={babyId} is filled from a key=value pair after the
        // question mark. A path placeholder such as {bookId} in book_detail/{bookId} is instead
        // filled from a slash-separated segment.
        E2.b_2.l(builder, "baby_settings?babyId={babyId}", babySettingsArguments, d0.a_2(-146002407, ComposableRouteLambda(dependencies, 0), true), 252)

        // Photo picker route
        val photoPickerArguments = listOf(
            M1.f_2.e("mode", ShowFileMissingError(4)) // Mode
        )
        // The second values given to M1.f_2.e come either from ShowFileMissingError, whose indices
        // 0 to 17 are each used once, or from kotlinx.coroutines.debug.internal.a_2. The editor
        // and text page editor routes mix both.
        E2.b_2.l(builder, "photo_picker?mode={mode}", photoPickerArguments, d0.a_2(686928154, NavGraphScreens(navController, 0), true), 252)

        // Photo viewer route
        val photoViewerArguments = listOf(
            M1.f_2.e("uri", ShowFileMissingError(5)) // Uri
        )
        E2.b_2.l(builder, "photo_viewer?uri={uri}", photoViewerArguments, d0.a_2(1519858715, NavGraphScreens(navController, 1), true), 252)

        // Video player route
        val videoPlayerArguments = listOf(
            M1.f_2.e("uri", ShowFileMissingError(6)) // Uri
        )
        E2.b_2.l(builder, "video_player?uri={uri}", videoPlayerArguments, d0.a_2(-1942178020, NavGraphScreens(navController, 3), true), 252)

        // Editor route
        val editorArguments = listOf(
            M1.f_2.e("recordType", ShowFileMissingError(7)), // RecordType
            M1.f_2.e("recordId", ShowFileMissingError(8)), // RecordId
            M1.f_2.e("hostId", ShowFileMissingError(9)), // HostId
            M1.f_2.e("autoAdd", ShowFileMissingError(11)), // autoAdd
            M1.f_2.e("highlightId", kotlinx.coroutines.debug.internal.a_2(29))
        )
        // EditorRoute.createRoute builds strings for this template, putting kind into the
        // {recordType} segment and -1 for any missing id. For example, createRoute(3, hostId = 9)
        // gives editor/3?recordId=-1&hostId=9&autoAdd=false&highlightId=-1.
        E2.b_2.l(builder,
            "editor/{recordType}?recordId={recordId}&hostId={hostId}&autoAdd={autoAdd}&highlightId={highlightId}",
            editorArguments,
            d0.a_2(-1109247459, RouteContent(dependencies, navController, 3), true),
            252
        )

        E2.b_2.l(builder, "vip_upgrade", null, d0.a_2(-276316898, RouteContent(dependencies, navController, 4), true), 254)
        E2.b_2.l(builder, "storage", null, d0.a_2(556613663, RouteContent(dependencies, navController, 5), true), 254)
        val dayDetailArguments = listOf(
            M1.f_2.e("babyId", ShowFileMissingError(10)),
            M1.f_2.e("date", ShowFileMissingError(12))
        )
        // babyId and date are both path segments, so a matching route string has to supply both,
        // as in day_detail/<babyId>/<date>.
        E2.b_2.l(builder, "day_detail/{babyId}/{date}", dayDetailArguments, d0.a_2(1389544224, RouteContent(dependencies, navController, 6), true), 252)
        
        // 照片/视频选择路由
        val importedMediaPickerArguments = listOf(
            M1.f_2.e("hostRecordId", ShowFileMissingError(13))
        )
        E2.b_2.l(builder,
            "imported_media_picker?hostRecordId={hostRecordId}",
            importedMediaPickerArguments,
            d0.a_2(-2072492511, NavGraphScreens(navController, 4), true),
            252
        )
        
        // 自制相册创建/编辑路由
        val createBookArguments = listOf(
            M1.f_2.e("bookId", ShowFileMissingError(14))
        )
        E2.b_2.l(builder,
            "create_book?bookId={bookId}",
            createBookArguments,
            d0.a_2(-1239561950, RouteContent(dependencies, navController, 7), true),
            252
        )

        E2.b_2.l(builder, "print_dashboard", null, d0.a_2(-94958792, RouteContent(navController, dependencies, 8), true), 254)

        // 自制相册详情页路由
        val bookDetailArguments = listOf(
            M1.f_2.e("bookId", ShowFileMissingError(15))
        )
        E2.b_2.l(builder,
            "book_detail/{bookId}",
            bookDetailArguments,
            d0.a_2(737971769, RouteContent(dependencies, navController, 9), true),
            252
        )

        // 购物车路由
        E2.b_2.l(builder, "cart", null, d0.a_2(1570902330, RouteContent(dependencies, navController, 10), true), 254)

        // 结算页路由
        val checkoutArguments = listOf(
            M1.f_2.e("bookId", ShowFileMissingError(16))
        )
        E2.b_2.l(builder,
            "checkout?bookId={bookId}",
            checkoutArguments,
            d0.a_2(-1891134405, RouteContent(dependencies, navController, 11), true),
            252
        )

        // 历史订单页面路由
        E2.b_2.l(builder, "order_history", null, d0.a_2(-1058203844, RouteContent(dependencies, navController, 12), true), 254)

        // 订单详情页面路由
        val orderDetailArguments = listOf(
            M1.f_2.e("orderId", ShowFileMissingError(17))
        )
        E2.b_2.l(builder,
            "order_detail/{orderId}",
            orderDetailArguments,
            d0.a_2(-225273283, RouteContent(dependencies, navController, 13), true),
            252
        )

        // Logistic Info route
        val logisticInfoArguments = listOf(
            M1.f_2.e("orderId", kotlinx.coroutines.debug.internal.a_2(8)) // OrderId
        )
        // orderId is a path segment here, the same name as in order_detail. This route builds it
        // with a_2(8) rather than ShowFileMissingError(17).
        E2.b_2.l(builder, "logistic_info/{orderId}", logisticInfoArguments, d0.a_2(607657278, ComposableRouteLambda(dependencies, 1), true), 252)

        // 每日文字页功能路由
        // 首页 Dashboard
        E2.b_2.l(builder, "daily_page_dashboard", null, d0.a_2(1440587839, RouteContent(navController, dependencies, 14), true), 254)

        // 日详情 Dashboard 路由
        val dayDashboardArguments = listOf(
            M1.f_2.e("date", kotlinx.coroutines.debug.internal.a_2(9)) // Date
        )
        // date is a path segment on this route, whereas the two daily editor routes take date as a
        // query value.
        E2.b_2.l(builder,
            "daily_page_day_dashboard/{date}",
            dayDashboardArguments,
            d0.a_2(-2021448896, RouteContent(navController, dependencies, 15), true),
            252
        )

        // 自定义图册管理器路由
        val customLayoutManagerArguments = listOf(
            M1.f_2.e("startDate", kotlinx.coroutines.debug.internal.a_2(11)),
            M1.f_2.e("endDate", kotlinx.coroutines.debug.internal.a_2(12)),
            M1.f_2.e("bookId", kotlinx.coroutines.debug.internal.a_2(13))
        )
        E2.b_2.l(builder,
            "custom_layout_manager?startDate={startDate}&endDate={endDate}&bookId={bookId}",
            customLayoutManagerArguments,
            d0.a_2(-1188518335, RouteContent(dependencies, navController, 16), true),
            252
        )

        // 照片选择页路由
        val photoSelectionArguments = listOf(
            M1.f_2.e("date", kotlinx.coroutines.debug.internal.a_2(14)),
            M1.f_2.e("targetCount", kotlinx.coroutines.debug.internal.a_2(15))
        )
        // date is required in the path, and targetCount follows as a query value.
        E2.b_2.l(builder,
            "daily_page_selection/{date}?targetCount={targetCount}",
            photoSelectionArguments,
            d0.a_2(-43915177, RouteContent(navController, dependencies, 17), true),
            252
        )
        // 图册编辑器路由
        val layoutEditorArguments = listOf(
            M1.f_2.e("date", kotlinx.coroutines.debug.internal.a_2(16)),
            M1.f_2.e("photoIds", kotlinx.coroutines.debug.internal.a_2(17)),
            M1.f_2.e("pageId", kotlinx.coroutines.debug.internal.a_2(19)),
            M1.f_2.e("targetCount", kotlinx.coroutines.debug.internal.a_2(20)),
            M1.f_2.e("layoutId", kotlinx.coroutines.debug.internal.a_2(21)),
            M1.f_2.e("contentJson", kotlinx.coroutines.debug.internal.a_2(23)),
            M1.f_2.e("position", kotlinx.coroutines.debug.internal.a_2(24)),
            M1.f_2.e("vOffset", kotlinx.coroutines.debug.internal.a_2(25)),
            M1.f_2.e("textRecordIds", kotlinx.coroutines.debug.internal.a_2(26)),
            M1.f_2.e("skipPreview", kotlinx.coroutines.debug.internal.a_2(27))
        )
        // RouteContentLambda is the only content class also given context; it uses index 0 here
        // and 1 for the text page editor. This template carries ten query values, listed above in
        // the same order.
        E2.b_2.l(builder,
            "daily_page_layout_editor?date={date}&photoIds={photoIds}&pageId={pageId}&targetCount={targetCount}&layoutId={layoutId}&contentJson={contentJson}&position={position}&vOffset={vOffset}&textRecordIds={textRecordIds}&skipPreview={skipPreview}",
            layoutEditorArguments,
            d0.a_2(789015384, RouteContentLambda(dependencies, navController, context, 0), true),
            252
        )

        // 每日文字页编辑器路由
        val textPageEditorArguments = listOf(
            M1.f_2.e("date", kotlinx.coroutines.debug.internal.a_2(28)),
            M1.f_2.e("pageId", ShowFileMissingError(0)),
            M1.f_2.e("textRecordIds", ShowFileMissingError(1)),
            M1.f_2.e("position", ShowFileMissingError(2)),
            M1.f_2.e("skipPreview", ShowFileMissingError(3))
        )
        // DailyTextPageEditorRoute.createRoute emits exactly these five keys in this order,
        // leaving a value empty when its input is null.
        E2.b_2.l(builder,
            "daily_text_page_editor?date={date}&pageId={pageId}&textRecordIds={textRecordIds}&position={position}&skipPreview={skipPreview}",
            textPageEditorArguments,
            d0.a_2(1621945945, RouteContentLambda(dependencies, navController, context, 1), true),
            252
        )

        // 每日文字页功能路由结束

        // 成长记录列表页面路由
        E2.b_2.l(builder, "growth_records_list", null, d0.a_2(-1840090790, RouteContent(dependencies, navController, 18), true), 254)

        // 健康记录列表页面路由
        E2.b_2.l(builder, "health_records_list", null, d0.a_2(-1007160229, RouteContent(dependencies, navController, 19), true), 254)

        // 意见与反馈路由
        E2.b_2.l(builder, "feedback", null, d0.a_2(-174229668, ComposableRouteLambda(dependencies, 3), true), 254)

        // 测试数据助手路由
        E2.b_2.l(builder, "test_data_manager", null, d0.a_2(658700893, ComposableRouteLambda(dependencies, 4), true), 254)

        // 音频播放器路由
        E2.b_2.l(builder, "baby_audio_player", null, d0.a_2(1491631454, RouteContent(dependencies, navController, 20), true), 254)
    }
}
