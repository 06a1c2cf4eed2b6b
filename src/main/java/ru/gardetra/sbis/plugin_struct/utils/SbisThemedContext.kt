package ru.gardetra.sbis.plugin_struct.utils

import android.content.Context
import android.content.ContextWrapper

/**
 * Контекст приложения с темой приложения.
 */
class SbisThemedContext(base: Context) : ContextWrapper(base)
