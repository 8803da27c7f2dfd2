package com.zero.magicshow.common.iface;

/**
 * Stand-in for magicshow's callback (library not served): the preview's filters are ready.
 */
public interface InitFilterListener {
    void onInitFilter();
}
