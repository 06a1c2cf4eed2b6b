/*
 * Shows a round person picture: the photo from a non-blank URL, otherwise the initials stub on its
 * background color. Both children fill the frame, and the photo is added second so it draws over
 * the initials. The oval background with clipToOutline keeps the content round. setData is the
 * only writer of data and switches both children and the background color in one pass. init calls
 * it with null, so a new view starts with both children hidden and a transparent background.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage

/**
 * Фото персоны в круге; без фото - инициалы на цветном фоне.
 */
class PersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Фото. */
    val photoView = AppCompatImageView(context).apply { scaleType = android.widget.ImageView.ScaleType.CENTER_CROP }

    /** Инициалы. */
    val initialsView = SbisTextView(context) {
        // Centered white text at the L font size gives the initials inside the circle.
        gravity = Gravity.CENTER
        textSize = FontSize.L.getScaleOnDimen(context)
        setTextColor(android.graphics.Color.WHITE)
    }

    /** Показанные данные. */
    var data: PhotoData? = null
        /**
         * Changes only through setData, so data always matches what the children show.
         */
        private set

    init {
        addView(initialsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // Added after initialsView, so when both are visible the photo covers the initials.
        addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Clips the children to the background's outline, which is the oval set on the next line.
        clipToOutline = true
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        // Runs the null branch of setData, which hides both children and sets the background to
        // transparent.
        setData(null)
    }

    /** Показать фото [data]: фото по адресу, иначе инициалы. */
    fun setData(data: PhotoData?) {
        this.data = data
        // A blank URL counts as no photo, so "  " falls back to the initials.
        val url = data?.photoUrl?.takeIf { it.isNotBlank() }
        val stub = data?.initialsStubData
        photoView.visibility = if (url != null) VISIBLE else GONE
        // The image is loaded only when there is a URL; with no URL the earlier image is kept but
        // hidden.
        if (url != null) photoView.setImage(Source.Image(url))
        initialsView.text = stub?.initials
        // Initials show only when there is no photo and a stub exists; with neither, both children
        // are hidden.
        initialsView.visibility = if (url == null && stub != null) VISIBLE else GONE
        (background as GradientDrawable).setColor(stub?.initialsBackgroundColor ?: android.graphics.Color.TRANSPARENT)
    }
}
