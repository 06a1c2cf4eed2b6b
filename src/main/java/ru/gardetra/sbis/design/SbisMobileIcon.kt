/*
 * Icon font for the Iconics library. Each Icon entry holds its glyph character in the Unicode
 * private use area, and characters maps entry names to those characters, from which iconCount and
 * icons are derived. getIcon resolves a key with Icon.valueOf, so the key must be an exact entry
 * name including the "smi_" part, or IllegalArgumentException is thrown. rawTypeface is read from
 * TypefaceManager on each access, while every entry points back to one lazily created instance
 * kept in TYPEFACE.
 */
package ru.gardetra.sbis.design

import android.graphics.Typeface
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/**
 * Шрифт иконок дизайна (iconics-шрифт с префиксом "smi").
 *
 * Глифы иконок лежат в области частного использования Unicode, по одному символу на иконку.
 */
class SbisMobileIcon : ITypeface {

    override val rawTypeface: Typeface
        get() = TypefaceManager.sbisMobileIconTypeface

    override val fontRes: Int = R.font.sbis_mobile_icon

    override val characters: Map<String, Char> by lazy {
        // Built once on first access from all enum entries; with the 33 entries from smi_Email to
        // smi_AutoDoc, iconCount is 33 and icons lists the same 33 names.
        Icon.values().associate { it.name to it.character }
    }

    override val mappingPrefix: String = MAPPING_PREFIX

    override val fontName: String = "SbisMobileIcon"

    override val version: String = "1.0"

    override val iconCount: Int
        get() = characters.size

    override val icons: List<String>
        get() = characters.keys.toList()

    override val author: String = ""

    override val url: String = ""

    override val description: String = ""

    override val license: String = ""

    override val licenseUrl: String = ""

    /**
     * Key matching is exact and case-sensitive: "smi_Email" resolves, "smi_email" throws.
     */
    override fun getIcon(key: String): IIcon = Icon.valueOf(key)

    /**
     * Иконки шрифта.
     *
     * @property character символ иконки в шрифте
     */
    @Suppress("EnumEntryName")
    enum class Icon(override val character: Char) : IIcon {
        smi_Email('\uE001'),
        smi_HomeTelephone('\uE002'),
        smi_Instagram('\uE003'),
        smi_Motion('\uE004'),
        smi_PhoneCell1('\uE005'),
        smi_PlayVideoCall('\uE006'),
        smi_Presto('\uE007'),
        smi_Telegram('\uE008'),
        smi_Theme('\uE009'),
        smi_arrowBack('\uE00A'),
        smi_breakUp('\uE00B'),
        smi_cameraBlack('\uE00C'),
        smi_download('\uE00D'),
        smi_entry('\uE00E'),
        smi_facebook('\uE00F'),
        smi_linkedin('\uE010'),
        smi_menuDisk('\uE011'),
        smi_navBarMore('\uE012'),
        smi_navBarPlus('\uE013'),
        smi_odnoklassniki('\uE014'),
        smi_out('\uE015'),
        smi_phone('\uE016'),
        smi_read('\uE017'),
        smi_skype('\uE018'),
        smi_twitter('\uE019'),
        smi_vkontakte('\uE01A'),
        smi_SmileSad('\uE01B'),
        smi_SmileNeutral('\uE01C'),
        smi_SmileHappy('\uE01D'),
        smi_Lock('\uE01E'),
        smi_Close('\uE01F'),
        smi_Search('\uE020'),
        smi_AutoDoc('\uE021');

        // The entry name wrapped in braces, so smi_Email gives "{smi_Email}".
        override val formattedName: String
            get() = "{$name}"

        override val typeface: ITypeface
            get() = TYPEFACE
    }

    companion object {
        /** Префикс имён иконок шрифта. */
        const val MAPPING_PREFIX = "smi"

        /**
         * Created on first read of an entry's typeface, then shared by all entries.
         */
        private val TYPEFACE by lazy { SbisMobileIcon() }
    }
}
