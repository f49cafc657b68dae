/*
 * Couples an alpha animation of the fader's controls view to that view's visibility, acting only
 * when the target alpha is exactly 1.0 or 0.0.
 */
package com.tornevo.core.youtube;

import android.view.View;
import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

// Shows the controls before a fade-in and hides them after a fade-out.
public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final float alpha;
    public final YouTubeControlsFader owner;

    public VisibilityAnimatorListener(float alpha, YouTubeControlsFader owner) {
        this.alpha = alpha;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Hiding waits for the end so the fade-out stays on screen while it runs; GONE also drops
        // the view from layout and touch handling.
        if (alpha == 0.0f) {
            owner.controlsView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A GONE view draws nothing, so it is made visible before the fade-in starts.
        if (alpha == 1.0f) {
            owner.controlsView.setVisibility(View.VISIBLE);
        }
    }
}
