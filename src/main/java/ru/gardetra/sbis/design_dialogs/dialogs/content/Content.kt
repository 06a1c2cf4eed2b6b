package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Содержимое диалога или панели: фрагмент, который показывается внутри контейнера.
 */
interface Content
