package loader

import load.LoadContext

/**
 * Converts a [Model] into [Data].
 *
 * @param <Model> The type of model whose contents will be converted.
 * @param <Data> The type of converted data.
 */
interface ModelLoader<Model, Data> {
    /**
     * Converts the given model, or returns null when this loader does not handle it.
     *
     * @param model  The model to convert.
     * @param loadContext The context of the current load.
     */
    fun load(
        model: Model, loadContext: LoadContext
    ): Data?
}
