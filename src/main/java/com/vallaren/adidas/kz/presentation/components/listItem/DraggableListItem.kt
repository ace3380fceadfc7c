/*
 * Ties a caller-owned open flag to a horizontal drag with two anchors. The flag moves the row
 * through animateTo, and a finger moves it by hand. Either way, a collector watching the settled
 * anchor calls actionOnStart or actionOnEnd, so the callbacks also fire after a move the flag
 * itself started. The footer sits underneath at the full size of the row and shows only where the
 * opaque row has slid away.
 */
package com.vallaren.adidas.kz.presentation.components.listItem

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import kotlinx.coroutines.flow.drop
import kotlin.math.roundToInt

/**
 * A row that slides towards the start by maxWidthAction to uncover contentFooter behind its end.
 * isEnabled holds it open (Start) or at rest (End); a swipe that settles open calls actionOnStart
 * and one that settles at rest calls actionOnEnd, so the caller can keep isEnabled in step. While
 * open, a tap on the row calls onClickOnStart.
 */
@Composable
fun DraggableListItem(
    modifier: Modifier = Modifier,
    maxWidthAction: Dp,
    isEnabled: Boolean,
    actionOnStart: () -> Unit,
    actionOnEnd: () -> Unit,
    onClickOnStart: () -> Unit,
    contentMenu: @Composable BoxScope.() -> Unit,
    contentFooter: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current
    // The state is remembered per pixel width, so a new maxWidthAction or a new density builds a
    // fresh state. isEnabled is read as initialValue only at that point.
    val widthAction = with(density) { maxWidthAction.toPx() }
    val state = remember(widthAction) {
        AnchoredDraggableState(
            initialValue = if (isEnabled) DragValue.Start else DragValue.End,
            anchors = DraggableAnchors {
                // Start is a negative offset, so opening slides the row left. For example, 80dp at
                // density 2 gives anchors at -160f and 0f. With the half-distance threshold, a
                // release more than 80px away from the anchor the row left settles on the other
                // anchor.
                DragValue.Start at -widthAction
                DragValue.End at 0f
            },
            positionalThreshold = { distance: Float -> distance / 2 },
            velocityThreshold = { with(density) { DraggableListItemVelocity.toPx() } },
            animationSpec = tween()
        )
    }
    // Runs on the first composition and again each time isEnabled flips or the state is rebuilt.
    LaunchedEffect(state, isEnabled) {
        state.animateTo(if (isEnabled) DragValue.Start else DragValue.End)
    }
    // These holders let the long-running collector call the newest lambdas without restarting it.
    val currentActionOnStart = rememberUpdatedState(actionOnStart)
    val currentActionOnEnd = rememberUpdatedState(actionOnEnd)
    LaunchedEffect(state) {
        // snapshotFlow emits the current anchor at once and then each distinct change. drop(1)
        // skips that first emission, so no callback fires just because the item entered
        // composition.
        snapshotFlow { state.currentValue }
            .drop(1)
            .collect { if (it == DragValue.Start) currentActionOnStart.value() else currentActionOnEnd.value() }
    }
    Box(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.CenterEnd) {
            contentFooter()
        }
        // The offset is read while placing, so dragging moves the row without recomposing. The
        // white background hides the footer at rest, and the tap handler exists only while the
        // anchor is Start.
        Box(
            modifier = Modifier
                .offset { IntOffset(state.requireOffset().roundToInt(), 0) }
                .anchoredDraggable(state, Orientation.Horizontal)
                .background(ColorAssets.adiWhite)
                .then(
                    if (state.currentValue == DragValue.Start) Modifier.clickable(onClick = onClickOnStart)
                    else Modifier
                )
        ) {
            contentMenu()
        }
    }
}

/**
 * A release faster than this speed, in px per second, settles in the fling's direction even before
 * the halfway point.
 */
private val DraggableListItemVelocity = 100.dp
