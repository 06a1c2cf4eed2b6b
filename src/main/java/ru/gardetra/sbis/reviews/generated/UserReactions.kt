package ru.gardetra.sbis.reviews.generated

class UserReactions {
    var nLikes: Int
    var nDislikes: Int
    var myReaction: UserReaction

    constructor(nLikes: Int, nDislikes: Int, myReaction: UserReaction) {
        this.nLikes = nLikes
        this.nDislikes = nDislikes
        this.myReaction = myReaction
    }

    constructor() : this(0, 0, UserReaction.NONE)

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("UserReactions")
        sb.append("{")
        sb.append("nLikes=").append(nLikes)
        sb.append(",").append("nDislikes=").append(nDislikes)
        sb.append(",").append("myReaction=").append(myReaction)
        sb.append("}")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is UserReactions) {
            (this.nLikes == other.nLikes) &&
            (this.nDislikes == other.nDislikes) &&
            (this.myReaction == other.myReaction) &&
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var __hash = 17
        __hash = __hash * 31 + nLikes.hashCode()
        __hash = __hash * 31 + nDislikes.hashCode()
        __hash = __hash * 31 + myReaction.hashCode()
        return __hash
    }
}
