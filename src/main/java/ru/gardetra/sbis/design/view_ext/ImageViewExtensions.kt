package ru.gardetra.sbis.design.view_ext

import android.net.Uri
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Показать изображение из [source]. Адреса загружает Fresco, если view - [SimpleDraweeView];
 * обычному [ImageView] передаётся Uri (локальные файлы и content://).
 */
fun ImageView.setImage(source: Source) {
    when (source) {
        is Source.Image -> {
            val url = source.url?.takeIf { it.isNotBlank() }
            when {
                url == null -> setImageDrawable(null)
                this is SimpleDraweeView -> setImageURI(url)
                else -> setImageURI(Uri.parse(url))
            }
        }
        is Source.Res -> setImageResource(source.drawableRes)
        is Source.Value -> setImageDrawable(source.drawable)
    }
}
