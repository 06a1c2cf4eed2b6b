package ru.gardetra.sbis.reviews.generated

import java.util.UUID
import ru.gardetra.sbis.common.generated.PagedQuery

class ReviewFilter {
    var my: Boolean
    var companyGroupUuid: UUID?
    var reviewUuid: UUID?
    var searchString: String?
    var pagedQuery: PagedQuery
    var filterHash: Long

    constructor(my: Boolean, companyGroupUuid: UUID?, reviewUuid: UUID?, searchString: String?, pagedQuery: PagedQuery, filterHash: Long) {
        this.my = my
        this.companyGroupUuid = companyGroupUuid
        this.reviewUuid = reviewUuid
        this.searchString = searchString
        this.pagedQuery = pagedQuery
        this.filterHash = filterHash
    }

    constructor() : this(false, null, null, null, PagedQuery(), 0L)

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ReviewFilter")
        sb.append("{")
        sb.append("my=").append(my)
        sb.append(",").append("companyGroupUuid=").append(companyGroupUuid)
        sb.append(",").append("reviewUuid=").append(reviewUuid)
        sb.append(",").append("searchString=").append(searchString)
        sb.append(",").append("pagedQuery=").append(pagedQuery)
        sb.append(",").append("filterHash=").append(filterHash)
        sb.append("}")
        return sb.toString()
    }
}
