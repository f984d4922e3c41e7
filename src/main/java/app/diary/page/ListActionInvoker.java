/*
 * Captures every argument of AppHelper.PageListSheet, namely a list, a flag, a page number, a
 * message string, two no-argument callbacks and a one-argument callback, together with a changed
 * mask. Each invocation replays them with the Composer from the first argument and ignores the
 * second.
 */
package app.diary.page;

import java.util.List;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.security.info.AppHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListActionInvoker implements Function2 {
    /**
     * Forwarded as the same reference, so changes made to the list elsewhere are visible to the
     * sheet on the next invocation.
     */
    public final List val$items;
    public final boolean val$isPrivate;
    public final int val$currentPage;
    public final String val$emptyMessage;
    /**
     * This and the next callback are both Function0, so swapping them in the constructor call
     * would compile and silently exchange refresh and load-more behaviour.
     */
    public final Function0 val$onRefresh;
    public final Function0 val$onLoadMore;
    public final Function1 val$onDeleteItem;
    /**
     * Gets its lowest bit set, for example 2 becomes 3, before conversion by
     * ComposeUpdater.updateChangedFlags.
     */
    public final int val$$changed;


    public ListActionInvoker(List items,
                           boolean isPrivate,
                           int currentPage,
                           String emptyMessage,
                           Function0 onRefresh,
                           Function0 onLoadMore,
                           Function1 onDeleteItem,
                           int changed) {
        this.val$items = items;
        this.val$isPrivate = isPrivate;
        this.val$currentPage = currentPage;
        this.val$emptyMessage = emptyMessage;
        this.val$onRefresh = onRefresh;
        this.val$onLoadMore = onLoadMore;
        this.val$onDeleteItem = onDeleteItem;
        this.val$$changed = changed;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument order matches the constructor order, with the Composer and converted mask
        // last.
        AppHelper.PageListSheet(
                this.val$items,
                this.val$isPrivate, this.val$currentPage,
                this.val$emptyMessage, this.val$onRefresh,
                this.val$onLoadMore, this.val$onDeleteItem,
                (Composer) p1, ComposeUpdater.updateChangedFlags(this.val$$changed | 1));
        return Unit.INSTANCE;
    }
}
