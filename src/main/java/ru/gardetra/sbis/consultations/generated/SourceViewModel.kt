package ru.gardetra.sbis.consultations.generated

/**
 * Источник, из которого пришла консультация.
 */
data class SourceViewModel(
    var name: String? = null,
    var url: String? = null
) {
    override fun toString(): String = "SourceViewModel{name=$name,url=$url}"
}
