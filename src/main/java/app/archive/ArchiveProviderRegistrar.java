/*
 * Feeds one stream provider per accept call into a sorted registry map that the instance shares
 * with its creator. The kind chosen at construction decides whether the provider is treated as an
 * archive or a compressor provider, and which factory helper receives it along with the map.
 */
package app.archive;

import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.ArchiveStreamProvider;
import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamProvider;

/** Registers archive/compressor stream providers into commons-compress registries. */
public final class ArchiveProviderRegistrar implements Consumer {
    /**
     * Kinds 0 and 1 pass the provider to archive-factory helpers; kind 2 and every other value
     * pass it to compressor-factory helpers. The provider must belong to that family or the cast
     * throws.
     */
    public final int kind;
    /**
     * Held by reference, so every call writes into the caller's map and every instance built with
     * the same map fills that one map.
     */
    public final TreeMap registry;

    public ArchiveProviderRegistrar(TreeMap registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final void accept(Object provider) {
        switch (kind) {
            case 0:
                ArchiveStreamFactory.a(
                        registry, (ArchiveStreamProvider) provider);
                break;
            case 1:
                ArchiveStreamFactory.e(
                        registry, (ArchiveStreamProvider) provider);
                break;
            case 2:
                CompressorStreamFactory.b(
                        registry, (CompressorStreamProvider) provider);
                break;
            default:
                CompressorStreamFactory.c(
                        registry, (CompressorStreamProvider) provider);
                break;
        }
    }
}
