/*
 * Defines product codes as Int constants in a companion object, so callers pass and compare plain
 * Int values and any Int compiles where a code is expected. The class has no fields, so instances
 * only give a fixed toString result.
 */
package ru.gardetra.service.pcs2.mobile.generated

class ProductCodeType {
    /**
     * Always returns "ProductCodeType{}" because there are no fields to append.
     */
    override fun toString(): String {
        val sb = StringBuilder("ProductCodeType{")
        sb.append("}")
        return sb.toString()
    }

    /**
     * Codes 0 through 75 are each assigned to exactly one name but are listed out of numeric
     * order, so find a code by its value, not by its position here; 76 is unassigned.
     */
    companion object {
        /**
         * Minus one is the only negative value and lies outside the 0 to 75 range of named codes.
         */
        const val UNDEFINED = -1
        const val TOBACCO_BLOCK = 1
        const val TOBACCO_ALTERNATE_BLOCK = 27
        const val TOBACCO_ALTERNATE_TRANSPORT = 28
        const val TOBACCO_TRANSPORT = 5
        const val TOBACCO_ALTERNATE = 2
        const val TOBACCO_OLD = 3
        const val TOBACCO_EXPERIMENTAL = 4
        const val TOBACCO_NICOTINE_RAW = 64
        const val SHOES = 6
        const val SHOES_TRANSPORT = 7
        const val DRUGS_TRANSPORT = 26
        const val DRUGS = 8
        const val LIGHT_INDUSTRY_TRANSPORT = 10
        const val LIGHT_INDUSTRY = 9
        const val FURS = 13
        const val TIRES_TRANSPORT = 12
        const val TIRES = 11
        const val PERFUME = 17
        const val PERFUME_TRANSPORT = 18
        const val PHOTO_TRANSPORT = 16
        const val PHOTO = 15
        const val ALCOHOL = 14
        const val MILK_BLOCK = 20
        const val MILK_CONSUMER = 19
        const val MILK_TRANSPORT = 21
        const val MILK_BLOCK_NEW = 30
        const val MILK_CONSUMER_NEW = 29
        const val ALCOHOL_TRANSPORT = 22
        const val WATER = 23
        const val WATER_GROUP = 24
        const val WATER_TRANSPORT = 25
        const val BICYCLES = 33
        const val BICYCLES_TRANSPORT = 34
        const val MEDICAL_DEVICES = 31
        const val MEDICAL_DEVICES_TRANSPORT = 32
        const val OPTICAL_FIBER = 69
        const val CABLERAW = 70
        const val VETPHARMA = 68
        const val VEGETABLEOIL = 67
        const val PETFOOD = 66
        const val CONSERVE = 65
        const val HEATER = 71
        const val RADIO = 72
        const val NON_ALCOHOLIC_BEER_KIT = 73
        const val TITAN = 74
        const val TOYS = 75
        const val NON_ALCOHOLIC_BEER_GROUP = 52
        const val NON_ALCOHOLIC_BEER_TRANSPORT = 53
        const val MEDICAL_DEVICES_GROUP = 54
        const val NICOTINE_CONTAINING_KIT = 55
        const val SOFT_DRINKS_KIT = 58
        /**
         * At 77 this is above every product code here (the highest is 75), so it never equals one;
         * a new code given 77 would clash with it.
         */
        const val NUM_OF_ELEMENTS = 77
        const val BEER_TRANSPORT = 40
        const val BEER_NEW_GROUP = 48
        const val BEER_GROUP = 39
        const val BEER_NEW_TRANSPORT = 49
        const val BEER_CONSUMER = 38
        const val BEER_NEW_CONSUMER = 47
        const val CAVIAR_CONSUMER = 60
        /**
         * Zero is a real product code, so an Int left at its default of 0 reads as this code, not
         * as UNDEFINED.
         */
        const val TOBACCO_CONSUMER = 0
        const val CAVIAR_KIT = 62
        const val CAVIAR_GROUP = 61
        const val CAVIAR_TRANSPORT = 63
        const val SOFT_DRINKS_CONSUMER = 56
        const val SOFT_DRINKS_TRANSPORT = 59
        const val NON_ALCOHOLIC_BEER_CONSUMER = 51
        const val BAA_CONSUMER = 41
        const val BAA_GROUP = 42
        const val BAA_TRANSPORT = 43
        const val ANTISEPTIC_CONSUMER = 44
        const val ANTISEPTIC_GROUP = 45
        const val ANTISEPTIC_TRANSPORT = 46
        const val VOLUME_VARIENTAL = 50
        const val NICOTINE_CONTAINING_CONSUMER = 35
        const val NICOTINE_CONTAINING_GROUP = 36
        const val NICOTINE_CONTAINING_GROUP_TRANSPORT = 37
        const val SOFT_DRINKS_GROUP = 57
    }
}
