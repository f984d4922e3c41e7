/*
 * Turns two-argument callbacks into navigation calls on the captured NavController, with kind
 * choosing how the arguments become a route. Kinds 0 to 2 open the policy page with an encoded url
 * and title. Kinds 3, 4 and 6 and up open the record editor, and kind 5 opens one of two daily
 * page editors from a page DTO. Argument order differs between kinds: 4 and 6 take the type id
 * first, while 7 and higher take the entity id first. Each call navigates once and returns
 * nothing.
 */
package app.navigation

import androidx.navigation.NavController
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import java.net.URLEncoder
import java.time.LocalDate

class RecordActionLambda(private val navController: NavController, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
        val url = first as String
        val title = second as String
        // URLEncoder does form encoding, so an & or = in the url cannot split the query, and a
        // space becomes a plus sign; for example a b becomes a+b.
        val encodedUrl = URLEncoder.encode(url, "UTF-8")
        val encodedTitle = URLEncoder.encode(title, "UTF-8")
        // The query names url and title match the keys the policy destination reads from its back
        // stack entry.
        navController.navigate("policy?url=$encodedUrl&title=$encodedTitle")
    }
            1 -> {
                val url = first as String
                val title = second as String
                val encodedUrl = URLEncoder.encode(url, "UTF-8")
                val encodedTitle = URLEncoder.encode(title, "UTF-8")
                navController.navigate("policy?url=$encodedUrl&title=$encodedTitle")
            }
            2 -> {
                val url = first as String
                val title = second as String
                val encodedUrl = URLEncoder.encode(url, "UTF-8")
                val encodedTitle = URLEncoder.encode(title, "UTF-8")
                navController.navigate("policy?url=$encodedUrl&title=$encodedTitle")
            }
            3 -> {
                val r = first as RecordEntity
                // time may be null, and then even a type 13 record opens under its own type and
                // id.
                val time = second as Long?
                if (r.recordTypeId == 13 && time != null) {
                    // 类型 13 的记录带时间时，以类型 11 打开编辑器并附上记录 id
                    navController.navigate(EditorRoute.createRoute(11, time, hostId = r.id))
                } else {
                    // This default path builds the editor route from the record's own type id and
                    // id.
                    navController.navigate(EditorRoute.createRoute(r.recordTypeId, r.id))
                }
            }
            4 -> {
                val typeId = first as Int
                val entityId = second as Long
                val route = EditorRoute.createRoute(typeId, entityId)
                navController.navigate(route)
            }
            5 -> {
                val dto = first as DailyPageDetailDto
                val mode = second as String
                // A null targetDate, or one that fails to parse, falls back to today's date.
                val finalPageDate = try { 
                    LocalDate.parse(dto.targetDate ?: "") 
                } catch (e: Exception) { 
                    LocalDate.now() 
                }

                // Only the exact mode text opens the text page editor. Any other value, including
                // a different case, goes to the layout editor.
                if (mode == "text") {
                    // recordIds is split on commas, and blank or non-numeric pieces are dropped.
                    // For example, 4, x,9 gives [4, 9], and a null string gives null ids.
                    val finalRecordIds = dto.recordIds?.split(",")?.mapNotNull { it.trim().toLongOrNull() }
                    val route = DailyTextPageEditorRoute.createRoute(
                        date = finalPageDate,
                        pageId = dto.id,
                        textRecordIds = finalRecordIds,
                        position = dto.position,
                        skipPreview = true
                    )
                    navController.navigate(route)
                } else {
                    // Passes the page date, id, layout id, content JSON and position by position,
                    // with three slots left null and a final true.
                    val route = DailyPageLayoutEditorRoute.buildRoute(
                        finalPageDate,
                        null,
                        dto.id,
                        dto.layoutId,
                        dto.contentJson,
                        dto.position,
                        null,
                        null,
                        true
                    )
                    navController.navigate(route)
                }
            }
            6 -> {
                val typeId = first as Int
                val entityId = second as Long
                navController.navigate(EditorRoute.createRoute(typeId, entityId))
            }
            7 -> {
                // Kinds 7 and higher read the entity id first and the type id second, the reverse
                // of kinds 4 and 6. Swapping them throws a ClassCastException, because a boxed Int
                // cannot be cast to Long.
                val entityId = first as Long
                val typeId = second as Int
                navController.navigate(EditorRoute.createRoute(typeId, entityId))
            }
            else -> {
                val entityId = first as Long
                val typeId = second as Int
                val route = EditorRoute.createRoute(typeId, entityId)
                navController.navigate(route)
            }
        }
    }
}
