package ru.gardetra.sbis.disk.v2.list_component.crud3

import ru.gardetra.sbis.disk.generated.DiskViewModel

/**
 * Преобразует элемент коллекции Диска в модель списка: вложение (файл), папку или служебный элемент (заголовок раздела).
 *
 * @param attachmentMapper преобразование файла во вложение
 */
class DiskCollectionModelMapper(
    private val attachmentMapper: (DiskViewModel) -> Any
) : (DiskViewModel) -> Any {

    override fun invoke(viewModel: DiskViewModel): Any = when {
        viewModel.isHeader -> DiskSectionHeader(viewModel.name)
        viewModel.isFolder -> DiskFolder(viewModel.id, viewModel.name)
        else -> attachmentMapper(viewModel)
    }
}
