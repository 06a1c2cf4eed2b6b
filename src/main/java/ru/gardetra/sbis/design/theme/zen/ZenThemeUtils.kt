package ru.gardetra.sbis.design.theme.zen

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** @SelfDocumented */
private fun getDominantAndComplementaryColor(bitmap: Bitmap): Pair<Int, Int> {
    val hasTransparency = bitmap.hasAlpha()
    val pixelCount = bitmap.width * bitmap.height
    // getPixels fills rows of width ints each, so pixel (x, y) sits at y * width + x.
    val pixels = IntArray(pixelCount).also {
        bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    // Long sums stay in range for any bitmap size, since each pixel adds up to 255
    // per channel.
    var a = 0L
    var r = 0L
    var g = 0L
    var b = 0L

    IntRange(0, bitmap.height - 1).forEach { y ->
        IntRange(0, bitmap.width - 1).forEach { x ->
            val pixel = pixels[y * bitmap.width + x]

            // shr is arithmetic, so the 0xff mask is needed to drop the sign-extended alpha bits;
            // the alpha sum below uses ushr and needs no mask.
            r += pixel shr 16 and 0xff
            g += pixel shr 8 and 0xff
            b += pixel and 0xff

            if (hasTransparency) {
                // Получаем сумму значений альфа-канала каждого пикселя:
                a += pixel ushr 24
            }
        }
    }

    // Dividing by pixelCount requires a bitmap with at least one pixel.
    a = if (hasTransparency) {
        // Получаем среднее значение альфа-канала на основе общей суммы значений
        // альфа-каналов и количества пикселей на изображении:
        a / pixelCount
    } else {
        // Если альфа-канал отсутствует, делаем цвет полностью непрозрачным:
        255L
    }

    // Получаем средние арифметические значения красного, зеленого и синего каналов
    // на основе общих сумм каждого из них и количества пикселей на изображении:
    r /= pixelCount
    g /= pixelCount
    b /= pixelCount

    // Возвращаем пару цветов. Первый элемент по закону данной задачи будет доминирующим, а второй дополнительным.
    //  Доминирующим будет цвет, который получается на основе средних арифметических значенией произвольной палитры
    val domColor = Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    // Дополнительный цвет получается из вычитания полученных значений из самого яркого белого: 255, 255, 255
    val secColor = Color.argb(a.toInt(), 255 - r.toInt(), 255 - g.toInt(), 255 - b.toInt())

    // Example: averages (200, 50, 10) give the complement (55, 205, 245) with the same alpha.
    return Pair(domColor, secColor)
}

/** @SelfDocumented */
suspend fun getZenTheme(bitmap: Bitmap) = withContext(Dispatchers.Default) {
    // Получаем значения доминирующего и дополнительного цветов:
    val (dominantColor, complementaryColor) = getDominantAndComplementaryColor(bitmap)

    // По домнирующему цвету создаем палитру ZenThemeElementsColors
    val zenThemeElementsColors = ZenThemeElementsColors.getColors(dominantColor)

    ZenThemeModel(
        zenThemeElementsColors = zenThemeElementsColors,
        dominantColor = dominantColor,
        complementaryColor = complementaryColor
    )
}
