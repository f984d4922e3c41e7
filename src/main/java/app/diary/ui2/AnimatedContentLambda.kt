/*
 * Two AnimatedContent transitions for a Boolean target state, plus two string formatters that
 * build short labels for a baby entity and for a stack frame.
 */
package app.diary.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import com.lorvera.solnodor.data.local.entity.BabyEntity

/**
 * Fade-in and fade-out both last 200 ms and run together. The incoming content starts fully
 * transparent, so the two cross-fade.
 */
internal fun AnimatedContentTransitionScope<Boolean>.transitionForAnimatedContent(): ContentTransform =
    fadeIn(animationSpec = tween(durationMillis = 200), initialAlpha = 0f) togetherWith
        fadeOut(animationSpec = tween(durationMillis = 200))

// New content slides in from below while the old one slides out upwards.
internal fun AnimatedContentTransitionScope<Boolean>.slideTransitionForAnimatedContent(): ContentTransform =
    (slideInVertically(initialOffsetY = { it }) + fadeIn()) togetherWith
        (slideOutVertically(targetOffsetY = { -it }) + fadeOut())

/**
 * Name followed by the id in parentheses; for example, name "A" and id 3 give A(3).
 */
internal fun babyLabel(entity: BabyEntity): String = "${entity.name}(${entity.id})"

internal fun stackFrameLabel(element: StackTraceElement): String =
    "${element.className}.${element.methodName}:${element.lineNumber}"
