// Stand-in for the play-services Feature: a named feature.
package com.google.android.gms.common;

/**
 * It holds no version, unlike the play-services Feature, which also has one.
 */
public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
