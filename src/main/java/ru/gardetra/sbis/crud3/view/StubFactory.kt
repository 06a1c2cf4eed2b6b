package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.crud3.StubContentFactory

/**
 * Фабрика заглушек экрана со списком: текст заглушки по её типу.
 */
fun interface StubFactory : StubContentFactory
