package ru.gardetra.sbis.common.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Позиция первого видимого элемента списка, [RecyclerView.NO_POSITION], если список не линейный или пуст.
 */
fun RecyclerView.findFirstVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
