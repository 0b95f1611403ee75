// Stand-in for the play-services Feature: a named feature.
package b3;

public final class d {
    public final String name;

    public d(String name) {
        this.name = name;
    }
}
