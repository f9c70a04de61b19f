package app.util

import androidx.collection.LongSparseArray

object ChunkedMapFetcher {
    /**
     * Hands the entries of [map] to [fetchBlock] in chunks of at most 999 entries.
     * Unless [isRelationCollection] is set, the chunk is passed with empty values and
     * the fetched values are written back into [map].
     */
    fun <V> fetchInChunks(
        map: LongSparseArray<V?>,
        isRelationCollection: Boolean,
        fetchBlock: (LongSparseArray<V?>) -> Unit
    ) {
        val max = 999
        // The chunk is reused and cleared after each call, so fetchBlock must not keep it.
        val currentChunk = LongSparseArray<V?>(max)
        var currentChunkCount = 0
        for (index in 0 until map.size()) {
            // Example: 2500 entries are handed over as chunks of 999, 999 and 502.
            currentChunk.put(map.keyAt(index), if (isRelationCollection) map.valueAt(index) else null)
            currentChunkCount++
            if (currentChunkCount == max) {
                fetchBlock.invoke(currentChunk)
                // The fetched values overwrite the entries under the same keys in map.
                if (!isRelationCollection) map.putAll(currentChunk)
                currentChunk.clear()
                currentChunkCount = 0
            }
        }
        // This sends the remainder. An empty map never invokes fetchBlock.
        if (currentChunkCount > 0) {
            fetchBlock.invoke(currentChunk)
            if (!isRelationCollection) map.putAll(currentChunk)
        }
    }
}
