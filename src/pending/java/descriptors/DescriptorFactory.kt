package descriptors

import Z6.l_2

/**
 * Creates a [DescriptorRef] for [qualifiedName].
 */
interface DescriptorFactory {

    /**
     * The return type is non-null, so implementations must always yield a ref.
     */
    fun create(qualifiedName: l_2): DescriptorRef
}
