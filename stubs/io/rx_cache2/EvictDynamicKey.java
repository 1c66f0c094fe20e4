/*
 * Stand-in for RxCache's EvictDynamicKey: when true, the records of the call's dynamic key (all of
 * its groups) are dropped and the loader is asked again.
 */
package io.rx_cache2;

public class EvictDynamicKey {
    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
