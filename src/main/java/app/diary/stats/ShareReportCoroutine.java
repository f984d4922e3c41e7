/*
 * A one-shot coroutine body that shares a generated PDF. It reads the URI from a Compose state
 * snapshot, opens the system chooser with a send intent for it, and then rewrites the view model's
 * uiState with the final copy argument set to null. create copies the three captured values into a
 * fresh instance for each start, and invoke runs that instance to completion in one pass, because
 * invokeSuspend has no suspension points.
 */
package app.diary.stats;

import app.chart.ui.PageScreenKt;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareReportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ GrowthViewModel $reportFlow;
    public final /* synthetic */ MutableState $state;

    public ShareReportCoroutine(MutableState mutableState, Context context, GrowthViewModel growthViewModel, Continuation continuation) {
        super(2, continuation);
        this.$state = mutableState;
        this.$context = context;
        this.$reportFlow = growthViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareReportCoroutine(this.$state, this.$context, this.$reportFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure(obj);
        Uri uri = ((StatsUiState) this.$state.getValue()).getSharePdfUri();
        // With no URI in the state snapshot, no chooser is shown and the view model is left
        // untouched.
        if (uri != null) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("application/pdf");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which grants the receiving app read
            // access to the shared URI.
            intent.addFlags(1);
            this.$context.startActivity(Intent.createChooser(intent, "分享病历报告"));
            GrowthViewModel growthViewModel = this.$reportFlow;
            // The URI is read from $state, but the write goes to the uiState flow of the view
            // model.
            MutableStateFlow stateFlow = growthViewModel.uiState;
            // compareAndSet retries until no other writer has changed the value between getValue
            // and the swap. Each retry copies the latest value, keeping the eleven fields it reads
            // and passing null as the twelfth.
            while (true) {
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, ((StatsUiState) value).copy(((StatsUiState) value).isLoading(), ((StatsUiState) value).getShouldShowTodaySummary(), ((StatsUiState) value).getTodayStats(), ((StatsUiState) value).getHasGrowthData(), ((StatsUiState) value).getCurrentGrowthData(), ((StatsUiState) value).getWeightHistory(), ((StatsUiState) value).getHeightHistory(), ((StatsUiState) value).getHealthStats(), ((StatsUiState) value).getRecordTypeStats(), ((StatsUiState) value).getHeightSpurts(), ((StatsUiState) value).getWeightSpurts(), null))) {
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
