// Stand-in for libGDX scene2d Touchable (d.b.a.x.a.i).
package d.b.a.x.a;

public enum i { enabled, disabled, childrenOnly }
