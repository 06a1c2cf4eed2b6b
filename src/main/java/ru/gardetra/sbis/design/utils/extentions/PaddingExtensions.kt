package ru.gardetra.sbis.design.utils.extentions

import android.view.View

/** Задать левый отступ, сохранив остальные. */
fun View.setLeftPadding(padding: Int) = setPadding(padding, paddingTop, paddingRight, paddingBottom)

/** Задать правый отступ, сохранив остальные. */
fun View.setRightPadding(padding: Int) = setPadding(paddingLeft, paddingTop, padding, paddingBottom)

/** Задать нижний отступ, сохранив остальные. */
fun View.setBottomPadding(padding: Int) = setPadding(paddingLeft, paddingTop, paddingRight, padding)

/** Задать левый и правый отступы. */
fun View.setHorizontalPadding(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)

/** Задать левый отступ [left] и правый [right], сохранив вертикальные. */
fun View.setHorizontalPadding(left: Int, right: Int) = setPadding(left, paddingTop, right, paddingBottom)
