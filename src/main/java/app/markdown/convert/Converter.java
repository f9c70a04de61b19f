/*
 * Converts a list of parsed blocks into output values, picking for each block the converter
 * registered for its exact runtime class. Converters are registered through addConverter, which
 * reads the handled block class from the converter's own generic declaration. They are then shared
 * by every later convert call.
 */
package app.markdown.convert;

import app.markdown.block.BlockItem;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Converter<T>  {

    private final Map<Class<? extends BlockItem>, BlockConverter<T, BlockItem, ?>> converters = new HashMap<>();

    private BlockConverter<T, BlockItem, ?> findConverter(Class clazz) {
        BlockConverter<T, BlockItem, ?> converter = converters.get(clazz);
        if (converter == null) {
            throw new IllegalStateException("MarkDownItem not mapped to DisplayItem, " +
                    "use Converter.addMapping to add a map for: " + clazz.toString());
        }
        return converter;
    }

    /**
     * The converter's class must list BlockConverter as its first interface, with a concrete class
     * as the second type argument, or the casts throw ClassCastException. A second converter for
     * the same class replaces the first.
     */
    public final void addConverter(BlockConverter converter) {
        // The handled item type is the second type argument of the implemented interface
        Type interfaceType = converter.getClass().getGenericInterfaces()[0];
        ParameterizedType paramType = (ParameterizedType) interfaceType;
        Class clazz = (Class)paramType.getActualTypeArguments()[1];
        converters.put(clazz, converter);
    }

    public List<T> convert(List<BlockItem> items, InlineConverter inlineConverter) {
        List<T> converterdItems = new ArrayList<T>(items.size());
        for (BlockItem item : items) {
            // Lookup uses the exact runtime class, so a subclass of a mapped block type needs its
            // own converter.
            BlockConverter<T, BlockItem, ?> converter = findConverter(item.getClass());
            converterdItems.add((T) converter.convert(item, inlineConverter));
        }

        return converterdItems;
    }
}
