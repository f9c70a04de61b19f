/*
 * Holds a descriptor cache keyed by e_2, with nullable package fragments as values, created from
 * the given storage manager.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import model.PackageFragment
import storage.DescriptorCache
import storage.StorageManager

public class SamResolverCache(storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<Any>) : SamConversionResolver {
    private val cache: DescriptorCache<e_2, PackageFragment?> = storageManager.createCache()
}
