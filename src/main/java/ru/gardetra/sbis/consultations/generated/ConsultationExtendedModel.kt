/*
 * Holds a consultation model together with eleven mutable properties of related data, and defines
 * equality, hashing and the string form by comparing, combining and printing every one of those
 * properties in the same fixed order.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Every constructor parameter has a default, so the class can be built with no arguments and
 * filled in through the var properties afterwards.
 */
class ConsultationExtendedModel (
    var id: UUID = UUID(0L, 0L),
    var data: ConsultationModel = ConsultationModel(),
    var authorCollage: PersonPhotoData? = null,
    var operatorCollage: PersonPhotoData? = null,
    var operatorName: String? = null,
    var subTitle: String? = null,
    var companyInn: String? = null,
    var source: SourceViewModel? = null,
    var sourceIconName: String? = null,
    var relevantMessage: RelevantMessageViewModel? = null,
    var salePointData: SalePointModel? = null
) {

    override fun equals(other: Any?): Boolean {
        // The class is final, so the is check accepts only this exact type; null and any other
        // type give false before any property is compared.
        if (other !is ConsultationExtendedModel) return false
        return id == other.id &&
            data == other.data &&
            authorCollage == other.authorCollage &&
            operatorCollage == other.operatorCollage &&
            operatorName == other.operatorName &&
            subTitle == other.subTitle &&
            companyInn == other.companyInn &&
            source == other.source &&
            sourceIconName == other.sourceIconName &&
            relevantMessage == other.relevantMessage &&
            salePointData == other.salePointData
    }

    override fun hashCode(): Int {
        // The hash starts at 17, then each property is mixed in as hash * 31 + part, with null
        // giving 0; for example after id it is 527 + id.hashCode(). Int overflow wraps silently.
        // All properties are var, so changing one after storing the object in a hash-based set or
        // map changes its hash and the entry can no longer be found.
        var hashCode = 17
        hashCode = hashCode * 31 + id.hashCode()
        hashCode = hashCode * 31 + data.hashCode()
        hashCode = hashCode * 31 + (authorCollage?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (operatorCollage?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (operatorName?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (subTitle?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (companyInn?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (source?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (sourceIconName?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (relevantMessage?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (salePointData?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        // Nested properties print through their own toString, and null properties print as the
        // text null.
        return "ConsultationExtendedModel{id=$id" +
            ",data=$data" +
            ",authorCollage=$authorCollage" +
            ",operatorCollage=$operatorCollage" +
            ",operatorName=$operatorName" +
            ",subTitle=$subTitle" +
            ",companyInn=$companyInn" +
            ",source=$source" +
            ",sourceIconName=$sourceIconName" +
            ",relevantMessage=$relevantMessage" +
            ",salePointData=$salePointData" +
            "}"
    }
}
