/*
 * Counts running tasks and exposes a single Boolean loading flag as a read-only StateFlow that
 * stays true until every beginLoading has been matched by endLoading.
 */
package app.media;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 加载状态管理器：支持多任务并发的加载状态管理
 * 使用独立的引用计数器，确保多个异步任务同时执行时只有所有任务完成才更新状态
 */
public final class LoadingCounter {

    public final MutableStateFlow mutableLoading;
    
    public final StateFlow loading;
    
    public int pendingCount = 0;
    
    public LoadingCounter() {
        MutableStateFlow _flow = StateFlowKt.MutableStateFlow(false);
        this.mutableLoading = _flow;
        this.loading = FlowKt.asStateFlow(mutableLoading);
    }
    
    public final void beginLoading(String debugMsg) {
        pendingCount++;
        mutableLoading.setValue(true);
    }
    
    public final void endLoading(String debugMsg) {
        // The count never goes below zero, so an extra endLoading cannot push it negative.
        // Example: begin, begin, end leaves the count at 1 with loading true; the next end brings
        // it to 0 and sets loading to false.
        if (pendingCount > 0) {
            pendingCount--;
        }
        if (pendingCount == 0) {
            mutableLoading.setValue(false);
        }
    }
}
