package app.diary.ui

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The printable books of one baby (PrintableBooksByBabyFlow): books whose babyId is the baby's
 * server id; a server id of 0 (no baby chosen, or not yet synced) keeps every book.
 */
fun BabyPrintableBooksFlow(books: Flow<List<PrintableBookEntity>>, babyServerId: Long): Flow<List<PrintableBookEntity>> =
    books.map { list -> if (babyServerId > 0) list.filter { it.babyId == babyServerId } else list }
