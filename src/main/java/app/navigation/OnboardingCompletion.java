/*
 * Coroutine body that, when showOnboarding is true, marks onboarding complete in the view model's
 * repository and then navigates to the main route, passing NavActionLambda(25) as the navigation
 * options builder. When showOnboarding is false it returns with no effect. invoke makes a new
 * instance with the same captured values through create and runs its body at once; nothing in the
 * body suspends.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import app.onboarding.OnboardingViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;

public final class OnboardingCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingViewModel onboardingRepository;
    public final NavHostController navigator;
    public final boolean showOnboarding;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((OnboardingCompletion) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingCompletion(this.showOnboarding, this.onboardingRepository, this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before onboarding is marked or navigation starts.
        PageScreenKt.throwFailure(obj);
        if (this.showOnboarding) {
            // Completion is recorded before the navigation call, so it is already stored when the
            // main route is reached.
            this.onboardingRepository.getRepository().completeOnboarding();
            kotlin.jvm.functions.Function1 callbacks = new NavActionLambda(25);
            this.navigator.navigate("main", callbacks);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the scope and continuation pair passed to invoke.
     */
    public OnboardingCompletion(boolean showOnboarding, OnboardingViewModel onboardingViewModel, NavHostController appNavigator, Continuation continuation) {
        super(2, continuation);
        this.showOnboarding = showOnboarding;
        this.onboardingRepository = onboardingViewModel;
        this.navigator = appNavigator;
    }
}
