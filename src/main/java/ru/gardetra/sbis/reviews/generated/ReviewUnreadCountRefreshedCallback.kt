package ru.gardetra.sbis.reviews.generated

@JvmSuppressWildcards
abstract class ReviewUnreadCountRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(count: Int)
}
