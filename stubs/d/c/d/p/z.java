// Stand-in for Firebase Auth's credential from a Play Games server auth code.
package d.c.d.p;

public class z {
    public final String authCode;

    public z(String authCode) {
        this.authCode = authCode;
    }
}
