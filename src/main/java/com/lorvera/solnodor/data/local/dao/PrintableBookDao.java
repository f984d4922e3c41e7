/*
 * Declares book storage calls keyed by user or server id. Methods that take a Continuation are
 * Kotlin suspend functions as Java sees them, while getBooksForUser returns a Flow and takes no
 * continuation.
 */
package com.lorvera.solnodor.data.local.dao;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PrintableBookDao {
    Object insert(PrintableBookEntity book, Continuation<? super Unit> continuation);

    Object insertAll(List<PrintableBookEntity> items, Continuation<? super Unit> continuation);

    Flow<List<PrintableBookEntity>> getBooksForUser(long userId);

    Object getBookByServerId(long serverId, Continuation<? super PrintableBookEntity> continuation);

    Object clearForUser(long userId, Continuation<? super Unit> continuation);
}
