/*
 * Enumerates banner button kinds, each holding a changeable caption string resource.
 */
package ru.gardetra.sbis.verification_decl.onboarding_tour.data

import androidx.annotation.StringRes

/**
 * No constant passes a caption, so each starts at 0; writes affect every user.
 */
enum class BannerButtonType(@StringRes var caption: Int? = 0) {
    CLOSE,
    SKIP,
    NONE
}
