/*
 * Sealed family of immutable card models that are both Parcelable and Serializable. Only the
 * variants below and Stub can exist, so a when over them can be exhaustive. The base holds open
 * properties with defaults. A variant that overrides one returns its own value, and any property
 * it leaves alone returns the base default.
 */
package ru.obnera.design.view.bonus

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.advertising.AdvertisingSettings
import ru.obnera.models.model.discountcard.DiscountImagePositionType

/**
 * The defaults are empty strings for text and images, SMALL for both positions and -1 for
 * iconDetailsResId.
 */
sealed class BonusCardViewModel(
    open val title: String = "",
    open val shortDescription: String = "",
    open val fullDescription: String = "",
    open val image: String = "",
    open val imagePosition: DiscountImagePositionType = DiscountImagePositionType.SMALL,
    open val imageDetails: String = "",
    open val imageDetailsPosition: DiscountImagePositionType = DiscountImagePositionType.SMALL,
    open val iconDetailsResId: Int = -1,
    ) : Parcelable, Serializable {

    /**
     * Overrides only title, shortDescription, image and imagePosition, so fullDescription and
     * imageDetails read "", imageDetailsPosition reads SMALL and iconDetailsResId reads -1.
     * imagePosition is not passed to the base, but its overridden getter still returns the value
     * given here.
     */
    @Parcelize
    data class Advertising(
        override val title: String,
        override val shortDescription: String,
        override val image: String,
        override val imagePosition: DiscountImagePositionType,
        val advertisingSettings: AdvertisingSettings,
        val linkText: String
    ) : BonusCardViewModel(
        title = title,
        shortDescription = shortDescription,
        image = image
    )

    /**
     * Without an override, imagePosition stays SMALL, fullDescription is "" and iconDetailsResId
     * is -1. groupInfo and lectureCount are held as strings, not numbers.
     */
    @Parcelize
    data class Course(
        override val title: String,
        override val shortDescription: String,
        override val image: String,
        val groupInfo: String,
        val lectureCount: String,
    ) : BonusCardViewModel(
        title = title,
        shortDescription = shortDescription,
        image = image,
    )

    // The details image and the card image are handed to the base constructor in this order on purpose;
    // all getters are overridden below.
    @Parcelize
    data class CumulativeGift(
        override val title: String,
        override val shortDescription: String,
        override val fullDescription: String,
        override val imageDetails: String,
        override val imageDetailsPosition: DiscountImagePositionType,
        override val image: String,
        override val imagePosition: DiscountImagePositionType,
        override val iconDetailsResId: Int,
        val cardBonusList: ArrayList<BonusViewModel>,
        val cardProgressValue: Int,
        val fullBonusList: ArrayList<BonusViewModel>,
        val fullProgressValue: Int
    ) : BonusCardViewModel(
        title,
        shortDescription,
        fullDescription,
        imageDetails,
        imageDetailsPosition,
        image,
        imagePosition
    )

    /**
     * Every image field has a default here, so a caller needs to give only the three texts and
     * cardBonusList. isBonus then defaults to false and descriptionMaxLines to 2. iconDetailsResId
     * is not passed up, so the base slot keeps -1, but the override returns the given id.
     */
    @Parcelize
    data class Discount(
        override val title: String,
        override val shortDescription: String,
        override val fullDescription: String,
        override val imageDetails: String = "",
        override val imageDetailsPosition: DiscountImagePositionType = DiscountImagePositionType.SMALL,
        override val image: String = "",
        override val imagePosition: DiscountImagePositionType = DiscountImagePositionType.SMALL,
        override val iconDetailsResId: Int = -1,
        val cardBonusList: ArrayList<BonusViewModel>,
        val isBonus: Boolean = false,
        val descriptionMaxLines: Int = 2
    ) : BonusCardViewModel(
        title,
        shortDescription,
        fullDescription,
        imageDetails,
        imageDetailsPosition,
        image,
        imagePosition,
    )

    /**
     * Pairs two bonus lists with their own progress values, one pair for the card and one for the
     * full view. spentSum is a string, and the constructor does not check isFullyCompleted or
     * isCumulative against the progress values.
     */
    @Parcelize
    data class DiscountWithThresholds(
        override val title: String,
        override val shortDescription: String,
        override val fullDescription: String,
        override val imageDetails: String,
        override val imageDetailsPosition: DiscountImagePositionType,
        override val image: String,
        override val imagePosition: DiscountImagePositionType,
        override val iconDetailsResId: Int,
        val cardBonusList: ArrayList<BonusViewModel>,
        val cardProgressValue: Int,
        val fullBonusList: ArrayList<BonusViewModel>,
        val fullProgressValue: Int,
        val spentSum: String,
        val isFullyCompleted: Boolean,
        val isCumulative: Boolean
    ) : BonusCardViewModel(
        title,
        shortDescription,
        fullDescription,
        imageDetails,
        imageDetailsPosition,
        image,
        imagePosition,
    )

    /**
     * Has the fields of CumulativeGift except the full list and both progress values.
     */
    @Parcelize
    data class Gift(
        override val title: String,
        override val shortDescription: String,
        override val fullDescription: String,
        override val imageDetails: String,
        override val imageDetailsPosition: DiscountImagePositionType,
        override val image: String,
        override val imagePosition: DiscountImagePositionType,
        override val iconDetailsResId: Int,
        val cardBonusList: ArrayList<BonusViewModel>
    ) : BonusCardViewModel(
        title,
        shortDescription,
        fullDescription,
        imageDetails,
        imageDetailsPosition,
        image,
        imagePosition
    )

    /**
     * As an object, it is one shared instance whose properties all keep the base defaults.
     */
    @Parcelize
    object Stub : BonusCardViewModel()

}
