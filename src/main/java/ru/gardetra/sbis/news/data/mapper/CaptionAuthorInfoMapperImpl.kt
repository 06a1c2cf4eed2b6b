/*
 * Combines a left Caption and an optional right Caption into one Spannable line of author
 * information. apply first appends the left header, or for auto documents an icon in its place.
 * Only when the left header is non-empty does it add the right header after a video call icon,
 * then colour all of that text with one span whose class depends on whether more text is shown.
 * The subheader is added in a read-only colour only when no right header was shown and isAuto is
 * false. Every span set here uses exclusive-exclusive flags, so text appended later does not
 * extend spans already set.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.common_views.motivation.MotivationDesignUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.view.richtext.EllipsizeHalfMiddleSpan
import ru.gardetra.sbis.news.view.richtext.ForegroundColorMutableSpan
import ru.gardetra.sbis.news.view.richtext.ForegroundColorReplacementSpan
import ru.gardetra.sbis.socnet.generated.Caption

/**
 * Маппер заголовков [Caption] с информацией об авторе в [Spannable]
 *
 * @param context для варьирования цветов и размеров текста
 */
internal class CaptionAuthorInfoMapperImpl(
    private val context: Context
) : CaptionAuthorInfoMapper {

    override fun apply(leftCaption: Caption, rightCaption: Caption?, isAuto: Boolean): Spannable {
        // The unaccented style colour is used for the span that covers the left and right headers.
        val defaultColor = StyleColor.UNACCENTED.getTextColor(context)

        val authorHeaderBuilder = SpannableStringBuilder()

        val subHeader = leftCaption.subheader
        // The subheader is hidden for auto documents even when it has text.
        val isVisibleSubHeader = !subHeader.isNullOrEmpty() && !isAuto
        var isVisibleRightCaption = false

        // A null or empty left header also skips the right header, so a right caption never shows
        // on its own, although the subheader still can.
        leftCaption.header?.takeIf { it.isNotEmpty() }?.let {
            mapLeftCaptionHeader(authorHeaderBuilder, it, isAuto)
            rightCaption?.header?.takeIf { header -> header.isNotEmpty() }?.let { header ->
                isVisibleRightCaption = true
                mapRightCaptionHeader(authorHeaderBuilder, header, isAuto)
            }
            // The span runs from index 0 to the current end, so it covers both headers. The
            // replacement-type span is chosen when a right header or subheader is shown. Example:
            // a left header with an empty subheader and no right caption gets the mutable span.
            authorHeaderBuilder.setSpan(
                getColorSpan(defaultColor, isVisibleRightCaption || isVisibleSubHeader),
                0, authorHeaderBuilder.length, SPAN_FLAGS
            )
        }

        // The right header and the subheader never appear together: with both present, only the
        // right header shows. subHeader is non-null here because isVisibleSubHeader already
        // checked isNullOrEmpty.
        if (!isVisibleRightCaption && isVisibleSubHeader) {
            mapSubHeader(authorHeaderBuilder, subHeader!!)
        }

        return authorHeaderBuilder
    }

    /** Настройка цвета текста */
    private fun getColorSpan(@ColorInt color: Int, isModifyText: Boolean) =
        if (isModifyText) ForegroundColorReplacementSpan(color) else ForegroundColorMutableSpan(color)

    /**
     * For auto documents the text of leftHeader is not appended at all, only the icon.
     */
    private fun mapLeftCaptionHeader(spannableHeader: SpannableStringBuilder, leftHeader: String, isAutoDoc: Boolean) {
        if (isAutoDoc) {
            MotivationDesignUtil.appendMotivationAutoDocIcon(spannableHeader, context)
        } else {
            spannableHeader.append(leftHeader.trim())
        }
    }

    private fun mapRightCaptionHeader(spannableHeader: SpannableStringBuilder, rightHeader: String, isAutoDoc: Boolean) {
        spannableHeader.append(" ")

        // Настройка иконки
        val amountPos = spannableHeader.length
        // The icon is appended as text. amountPos marks where it starts, so the typeface span and
        // the X3S size span cover only the icon glyph and not the surrounding spaces.
        spannableHeader.append(SbisMobileIcon.Icon.smi_PlayVideoCall.character)
        spannableHeader.setSpan(
            CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
            amountPos, spannableHeader.length, SPAN_FLAGS
        )
        spannableHeader.setSpan(
            AbsoluteSizeSpan(FontSize.X3S.getScaleOffDimenPx(context)),
            amountPos, spannableHeader.length, SPAN_FLAGS
        )

        spannableHeader.append(" ")
        spannableHeader.append(rightHeader.trim())

        // The ellipsize span starts at index 0, so it covers the left header as well as the right
        // one. Auto documents do not get it.
        if (!isAutoDoc) {
            spannableHeader.setSpan(
                EllipsizeHalfMiddleSpan(),
                0, spannableHeader.length, SPAN_FLAGS
            )
        }
    }

    private fun mapSubHeader(spannableHeader: SpannableStringBuilder, subHeader: String) {
        // A non-empty builder means a left header or icon came first. In that case a separating
        // space is added, the subheader gets the replacement-type colour span, and an ellipsize
        // span is set over the whole line. A subheader shown alone gets a mutable colour span and
        // no ellipsize span.
        val isNeedModifyColor = spannableHeader.isNotEmpty()
        if (isNeedModifyColor) {
            spannableHeader.append(" ")
        }

        val amountPos = spannableHeader.length
        spannableHeader.append(subHeader.trim())
        val color = TextColor.READ_ONLY.getValue(context)
        spannableHeader.setSpan(
            getColorSpan(color, isNeedModifyColor),
            amountPos, spannableHeader.length, SPAN_FLAGS
        )

        if (isNeedModifyColor) {
            spannableHeader.setSpan(
                EllipsizeHalfMiddleSpan(),
                0, spannableHeader.length, SPAN_FLAGS
            )
        }
    }

    private companion object {
        const val SPAN_FLAGS = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    }
}
