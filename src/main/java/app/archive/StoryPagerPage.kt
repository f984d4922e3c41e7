/*
 * Draws one page of a horizontal pager as a function object that takes the pager scope, the page
 * number, the composer and the change bits. invoke wraps the page number into the group list and
 * adds a transform block built from the pager state only while fade playback runs. It then nests
 * an outer box and an inner box, and passes a photo-filtered group and a toggle callback to
 * DiaryComposables.DateGroupContent. The callback captures the shared auto-play, selection and
 * overlay states, so this page and its content both touch those states.
 */
package app.archive

import app.diary.ui.SelectionStateLambda
import app.diary.ui2.TimelineContentLambda
import app.media.HttpClientHolder
import app.util.KeyFormatter
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.CoroutineScope
import V.*
import h0.*
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerScope

/**
 * Renders a single page of the story-mode `HorizontalPager`.
 *
 * The page shows the group for `page % pageCount` and applies a fade layer
 * transform while the slideshow is playing and the configured transition is
 * FADE. At most four photos are shown; when a story selection is saved for
 * the group's date, only the selected photos are used.
 */
internal class StoryPagerPage(
    private val groups: List<DateGroup>,
    private val pageCount: Int,
    private val settings: SlideshowConfig,
    private val pagerState: PagerState,
    private val isPlayingState: MutableState<Boolean>,
    private val preferences: AppPreferencesManager,
    private val scope: CoroutineScope,
    private val navigation: HttpClientHolder,
    private val recordRepository: RecordRepository,
    private val autoPlayFlag: MutableState<Boolean>,
    private val selectedIdsState: MutableState<Set<String>>,
    private val showOverlayState: MutableState<Boolean>,
) : Function4<PagerScope, Int, V.q_2, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: V.q_2,
        changed: Int
    ) {
        // Wrapping lets page numbers past the end reuse groups: with pageCount 5, page 7 shows
        // groups[2]. pageCount must be above zero and no larger than groups.size, or this throws.
        val index = page % pageCount
        val group = groups[index]
        composer.U(550138660)

        var pageModifier: h0.q_2 = h0.n_2.a
        if (settings.transition == SlideshowTransition.FADE && isPlayingState.value) {
            composer.U(550141886)
            val fadeChanged = composer.f(pagerState)
            // (changed and 112) xor 48 exceeds 32 unless (changed and 112) is 16, 32 or 48; only
            // then is composer.d(page) consulted. With changed 32 that call is skipped and the
            // second test is true, and with changed 16 both tests are false.
            val flag = (changed and 112 xor 48) > 32 && composer.d(page) || (changed and 48) == 32

            var pageFadeLambda = composer.K()
            if ((flag or fadeChanged) || pageFadeLambda === V.l_2.a) {
                pageFadeLambda = SelectionStateLambda(pagerState, page, 2)
                composer.e0(pageFadeLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val transformBlock = pageFadeLambda as Function1<Any?, Unit>
            composer.p(false)
            pageModifier = androidx.compose.ui.graphics.a_2.a(pageModifier, transformBlock)
        }
        composer.p(false)

        // Full-size page box
        val fillModifier = androidx.compose.foundation.layout.c_2.c
        val pageBoxModifier = fillModifier.g(pageModifier)
        val boxAlign = z.r_2.e(h0.b_2.a, false)
        val incomingGroup = composer.P
        val parentContext = composer.m()
        val inheritedModifier = h0.a_2.d(composer, pageBoxModifier)
        val nodeFactory = F0.j_2.b
        composer.Y()
        if (composer.O) { composer.l(nodeFactory) } else { composer.h0() }
        val setMeasurePolicy = F0.j_2.f
        V.d_2.O(composer, boxAlign, setMeasurePolicy)
        val setLocals = F0.j_2.e
        V.d_2.O(composer, parentContext, setLocals)
        val pageContentMod = F0.j_2.g
        if (composer.O || composer.K() != incomingGroup) {
            KeyFormatter.u(incomingGroup, composer, incomingGroup, pageContentMod)
        }
        val setModifier = F0.j_2.d
        V.d_2.O(composer, inheritedModifier, setModifier)

        // Scrollable, padded content box centred inside the page
        val mod = androidx.compose.foundation.layout.a_2.m(app.login.A0_2.f(fillModifier, app.login.A0_2.e(composer)), 16f, 40f)
        val pageContentBoxAlign = z.r_2.e(h0.b_2.e, false)
        val animGroup = composer.P
        val pageContentParentContext = composer.m()
        val pageContentInheritedModifier = h0.a_2.d(composer, mod)
        composer.Y()
        if (composer.O) { composer.l(nodeFactory) } else { composer.h0() }
        V.d_2.O(composer, pageContentBoxAlign, setMeasurePolicy)
        V.d_2.O(composer, pageContentParentContext, setLocals)
        if (composer.O || composer.K() != animGroup) {
            KeyFormatter.u(animGroup, composer, animGroup, pageContentMod)
        }
        V.d_2.O(composer, pageContentInheritedModifier, setModifier)

        // Selections are looked up by the date's toString text, so a saved selection only matches
        // if it was stored under that same text.
        val dateKey = group.date.toString()
        val pageContentGridChildLayerCache = preferences.getStorySelection(dateKey)
        // Ids are compared as strings: with a saved selection {"3","9"} and photo ids 1 to 10,
        // only photos 3 and 9 remain. A saved but empty set leaves no photos, while no saved
        // selection keeps the first four in group order.
        val filteredPhotos = if (pageContentGridChildLayerCache != null) {
            group.photos.filter { pageContentGridChildLayerCache.contains(it.id.toString()) }.take(4)
        } else group.photos.take(4)
        // The group is copied only when a selection exists; otherwise the original group, with all
        // its photos, is passed next to the four-photo list.
        val filteredGroup = if (pageContentGridChildLayerCache != null) {
            group.copy(photos = filteredPhotos)
        } else group

        composer.U(1654887841)
        // Using or instead of || makes all three composer.h calls run each time. autoPlayFlag,
        // selectedIdsState and showOverlayState are not checked here, so a change to those alone
        // does not rebuild the callback.
        val layerToParent = composer.h(scope) or composer.h(navigation) or composer.h(recordRepository)
        var layerToScreen = composer.K()
        if (layerToParent || layerToScreen === V.l_2.a) {
            layerToScreen = TimelineContentLambda(scope, navigation, recordRepository, autoPlayFlag, selectedIdsState, showOverlayState)
            composer.e0(layerToScreen)
        }
        composer.p(false)

        @Suppress("UNCHECKED_CAST")
        val onToggle = layerToScreen as Function1<Any?, Unit>
        DiaryComposables.DateGroupContent(filteredGroup, filteredPhotos, true, onToggle, composer, 384, 0)
        composer.p(true)
        composer.p(true)
    }
}
