package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Контракт экрана другого модуля: фабрика его фрагмента [F] и ключ, под которым приходит результат [R].
 */
interface FragmentContract<F, R> {

    /** Фабрика фрагмента экрана. */
    val fragmentFactory: F

    /** Ключ запроса, под которым экран возвращает результат. */
    val requestKey: String
}
