/*
 * Hides an SbisRoundButton by scaling it to zero and shows it by scaling it to one, with the
 * timing of the Material floating action button motion specs. When animation is off or not
 * possible, it switches visibility and scale at once. hide and show share currentAnimator and
 * typeAnimation, so a call cancels a running animation of the other direction and a repeated call
 * in the same direction is ignored. The hide listener tracks cancellation, so an interrupted hide
 * never sets the button to GONE.
 */
package ru.gardetra.sbis.design.buttons.round.animation.fade

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import androidx.core.view.ViewCompat

import com.google.android.material.R
import com.google.android.material.animation.MotionSpec

import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Values stored in typeAnimation; -1 means no animation is running.
 */
private const val ANIMATION_STATE_HIDING = 0
private const val ANIMATION_STATE_SHOWING = 1

/**
 * Объект, ответственный за выполнение анимации скрытия и отображения кнопки.
 *
 * @property button ссылка на кнопку
 */
internal class FadeAnimator(private val button: SbisRoundButton) {

    /**
     * Loaded from resources on first use and then reused for later hides.
     */
    private var defaultHideMotionSpec: MotionSpec? = null

    private var defaultShowMotionSpec: MotionSpec? = null

    private var currentAnimator: Animator? = null

    private var typeAnimation: Int = -1

    /**
     * Only the hide listener writes this flag, and it reads it in onAnimationEnd.
     */
    private var cancelled: Boolean = false

    private fun createAnimator(spec: MotionSpec, scale: Float): AnimatorSet {
        val animators: MutableList<Animator> = ArrayList()

        val scaleX = ObjectAnimator.ofFloat(button, View.SCALE_X, scale)
        // Both axes take the same "scale" timing from the spec, so the button shrinks or grows
        // evenly.
        spec.getTiming("scale").apply(scaleX)
        animators.add(scaleX)

        val scaleY = ObjectAnimator.ofFloat(button, View.SCALE_Y, scale)
        spec.getTiming("scale").apply(scaleY)
        animators.add(scaleY)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)
        return animatorSet
    }

    private fun getDefaultHideMotionSpec(): MotionSpec {
        if (defaultHideMotionSpec == null) {
            defaultHideMotionSpec = MotionSpec.createFromResource(button.context, R.animator.design_fab_hide_motion_spec)
        }
        // The field is non-null at this point; checkNotNull only converts the nullable type.
        return checkNotNull(defaultHideMotionSpec)
    }

    private fun getDefaultShowMotionSpec(): MotionSpec {
        if (defaultShowMotionSpec == null) {
            defaultShowMotionSpec = MotionSpec.createFromResource(button.context, R.animator.design_fab_show_motion_spec)
        }
        return checkNotNull(defaultShowMotionSpec)
    }

    private fun shouldAnimateVisibilityChange(): Boolean {
        // Before the first layout, or in the layout editor, visibility changes without animation.
        return ViewCompat.isLaidOut(button) && !button.isInEditMode
    }

    /**
     * Скрывает кнопку.
     * Если анимации разрешены, то кнопка плавно уменьшается.
     */
    internal fun hide(animated: Boolean) {
        if (button.visibility != View.VISIBLE) {
            return
        }

        // A hide that is already running is left to finish instead of being restarted.
        if (typeAnimation == ANIMATION_STATE_HIDING) {
            return
        }

        // Stops a running show; its end callback resets typeAnimation to -1.
        currentAnimator?.cancel()

        if (!animated || !shouldAnimateVisibilityChange()) {
            button.visibility = View.GONE
            return
        }

        val animator = createAnimator(getDefaultHideMotionSpec(), 0f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // State is recorded when the set starts, so every path through hide and show reads
                // the animator that is actually playing.
                currentAnimator = animation
                typeAnimation = ANIMATION_STATE_HIDING
                cancelled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
                typeAnimation = -1
                // Animator calls onAnimationCancel before onAnimationEnd, so if show interrupts a
                // hide, cancelled is true and the button stays VISIBLE.
                if (!cancelled) {
                    button.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    /**
     * Отображает кнопку.
     * Если анимации разрешены, то кнопка плавно увеличивается.
     */
    internal fun show(animated: Boolean) {
        // A hidden button starts at scale 0, so the show animation grows it from nothing.
        if (button.visibility != View.VISIBLE) {
            button.scaleX = 0f
            button.scaleY = 0f
        }

        if (typeAnimation == ANIMATION_STATE_SHOWING) {
            return
        }

        currentAnimator?.cancel()

        // Scale is reset to 1 here because the block above may have set it to 0.
        if (!animated || !shouldAnimateVisibilityChange()) {
            button.scaleY = 1f
            button.scaleX = 1f
            button.visibility = View.VISIBLE
            return
        }

        val animator = createAnimator(getDefaultShowMotionSpec(), 1f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The button becomes visible when growth starts, so the whole scale-up can be
                // seen.
                button.visibility = View.VISIBLE
                currentAnimator = animation
                typeAnimation = ANIMATION_STATE_SHOWING
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
                typeAnimation = -1
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }
}
