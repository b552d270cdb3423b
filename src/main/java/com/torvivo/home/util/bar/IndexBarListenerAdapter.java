/*
 * Implements IndexBar.IndexBarListener with empty bodies for all three callbacks, and keeps the
 * IndexBar it is given, though this class never reads it.
 */
package com.torvivo.home.util.bar;

class IndexBarListenerAdapter implements IndexBar.IndexBarListener {

    final IndexBar indexBar;

    IndexBarListenerAdapter(IndexBar indexBar) {
        this.indexBar = indexBar;
    }

    @Override
    public void onIndexSelected(String letter) {
    }

    @Override
    public void onIndexChanged(String letter) {
    }

    @Override
    public void onIndexReleased(String selectedLetter) {
    }
}
