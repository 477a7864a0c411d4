/*
 * Declares a single callback through which a fragment passes a string to whatever implements it.
 */
package com.lorrarex.order.ui.fragment;

public interface FragmentInteractionListener {
    void onFragmentInteraction(String uri);
}
