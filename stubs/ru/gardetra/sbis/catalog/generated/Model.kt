/*
 * Stand-in for the native catalog controller's nomenclature model (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.LocalStatus

/** Номенклатура или папка каталога. */
class Model {
    var id: UUID? = null
    var originalId: Long? = null
    var parent: UUID? = null
    var name: String? = null
    var shortName: String? = null
    var isFolder: Boolean? = null
    var hasChilds: Boolean? = null
    var isDeleted: Boolean? = null
    var balance: Double? = null
    var desc: String? = null
    var nomCode: String? = null
    var article: String? = null
    var price: Double? = null
    var cost: Double? = null
    var costSum: Double? = null
    var capacity: Double? = null
    var alcoVolume: Double? = null
    var retail: Double? = null
    var wholesale: Double? = null
    var vat: Double? = null
    var vatText: String? = null
    var vatRate: String? = null
    var flags: Long? = null
    var nomCategoryId: Long? = null
    var prodVolume: Double? = null
    var prodInfoCookingTime: Long? = null
    var prodInfoDescription: String? = null
    var localStatus: LocalStatus? = null
    var nomType: NomType? = null
    var mpGroup: MarkedProductionGroup? = null
    var mpType: MarkedProductionType? = null
    var egaisInfo: EgaisInfo? = null
    var markingInfo: MarkingInfo? = null
    var extAttributesList: ExtAttributes? = null
    var attributesList: ArrayList<Attribute>? = null
    var codesList: ArrayList<PartyAndCode>? = null
    var packsList: ArrayList<PacksModel>? = null
    var displayUnit: PacksModel? = null
    var imagesList: ArrayList<ImageInfo>? = null
    var breadCrumbs: ArrayList<BreadCrumb>? = null
}
