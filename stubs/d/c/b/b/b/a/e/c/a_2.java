// Stand-in for Play services' sign-in options extension (none is ever added here).
package d.c.b.b.b.a.e.c;

public class a_2 {
}
