/*
 * Holds one page of reviews with string metadata and a flag saying whether more pages follow.
 */
package ru.gardetra.sbis.reviews.generated

/**
 * Страница отзывов с метаданными.
 */
data class ListResultOfReviewDtoMapOfStringString(
    var result: ArrayList<ReviewDto> = ArrayList(),
    var meta: HashMap<String, String> = HashMap(),
    var haveMore: Boolean = false
) {
    override fun toString(): String = "ListResultOfReviewDtoMapOfStringString{result=$result,meta=$meta,haveMore=$haveMore}"
}
