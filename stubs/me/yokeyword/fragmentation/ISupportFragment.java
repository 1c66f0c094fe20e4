/*
 * Stand-in for Fragmentation's ISupportFragment: a fragment that SupportActivity and SupportFragment
 * can load, show, hide and start. Implemented by SupportFragment (a support-library Fragment).
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
