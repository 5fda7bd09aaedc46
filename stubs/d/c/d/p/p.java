// Stand-in for Firebase Auth's FirebaseUser: the user a credential signed in.
package d.c.d.p;

public class p {}
