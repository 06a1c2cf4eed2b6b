package ru.gardetra.sbis.android_ext_decl

import android.content.Context

/**
 * Контекст окружения: активность, иначе контекст фрагмента.
 */
fun getContext(androidComponent: AndroidComponent): Context =
    androidComponent.activity ?: androidComponent.fragment!!.requireContext()
