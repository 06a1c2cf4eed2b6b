/*
 * Stand-in for the Disk mobile library's stream resolver callback (a generated JNI interface of a native library that
 * is not part of this project): the app implements it so the loader can read the bytes behind a content URI.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.io.InputStream

/**
 * Открывает поток данных по ссылке.
 */
interface UriToStreamResolver {

    /** Поток данных по ссылке [uri]; null - ссылка недоступна. */
    fun open(uri: String): InputStream?
}
