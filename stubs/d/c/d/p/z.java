// Stand-in for Firebase Auth's credential from a Play Games server auth code.
package d.c.d.p;

public class z {
    public z(String authCode) {}
}
