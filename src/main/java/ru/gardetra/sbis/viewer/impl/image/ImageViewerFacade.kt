/*
 * Lets the slider open images: canShow accepts any ImageViewerArgs, such as ImageUrlViewerArgs,
 * and createViewerFragment casts to that type, so canShow must be checked first.
 */
package ru.gardetra.sbis.viewer.impl.image

import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Вьювер изображений: показывает файлы с адресом изображения.
 */
class ImageViewerFacade : ViewerFacade {

    override fun canShow(args: ViewerArgs) = args is ImageViewerArgs

    override fun createViewerFragment(args: ViewerArgs) = ImageViewerFragment.newInstance(args as ImageViewerArgs)
}
