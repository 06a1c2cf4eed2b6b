package ru.gardetra.sbis.disk.v2.list_component.crud3

import ru.gardetra.sbis.disk.generated.DiskViewModel

/**
 * Преобразует элемент коллекции Диска в модель списка: вложение или служебный элемент (заголовок раздела).
 *
 * @param attachmentMapper преобразование файла или папки во вложение
 */
class DiskCollectionModelMapper(
    private val attachmentMapper: (DiskViewModel) -> Any
) : (DiskViewModel) -> Any {

    override fun invoke(viewModel: DiskViewModel): Any =
        if (viewModel.isHeader) DiskSectionHeader(viewModel.name) else attachmentMapper(viewModel)
}
